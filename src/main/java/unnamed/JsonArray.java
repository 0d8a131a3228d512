/*
 * Serializes a List to JSON text, either streamed to a Writer or built into a String; both paths
 * write the brackets and commas themselves, emit nullText for a null list or null element, and
 * hand every other element to json-simple's JSONValue. The class itself is an ArrayList whose JSON
 * and toString forms go through these static methods.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.simple.JSONAware;
import org.json.simple.JSONStreamAware;
import org.json.simple.JSONValue;

/**
 * A subclass of ArrayList providing methods to convert to a simple JSON string
 *
 */
public class JsonArray extends ArrayList implements List, JSONAware, JSONStreamAware {
	private static final long serialVersionUID = 3957988303675231981L;
	private static final String nullText;
	// XOR-decode the stored text
	static{
		// Each character is XORed with one of five keys picked by its index modulo 5, and the
		// result is interned once when the class loads.
		int i = 0;
		char[] charArray = "".toCharArray();
		int len = charArray.length;
		while(len > i){
			switch(i % 5){
			case 0:
				charArray[i] = (char)(charArray[i] ^ 30);
				break;
			case 1:
				charArray[i] = (char)(charArray[i] ^ 86);
				break;
			case 2:
				charArray[i] = (char)(charArray[i] ^ 88);
				break;
			case 3:
				charArray[i] = (char)(charArray[i] ^ 10);
				break;
			default:
				charArray[i] = (char)(charArray[i] ^ 77);
				break;
			}
			i++;
		}
		nullText = new String(charArray).intern();
	}
	
	public JsonArray() {
		super();
	}

	public static void writeJson(List list, Writer out) throws IOException {
		if(list == null) {
			out.write(nullText);
			return;
		}
		boolean first = true;
		Iterator iterator = list.iterator();
		
		out.write('[');
		 while (iterator.hasNext()) {
             // A comma precedes every element except the first, so [1, null, "a"] gives 1,
             // nullText and "a" joined by two commas with no trailing comma.
             if (first)
            	 first = false;
             else
                 out.write(',');
             
             Object value = iterator.next();
             // Null elements are written here instead of being passed on, and continue skips only
             // the JSONValue call for them.
             if (value == null) {
            	 out.write(nullText);
                 continue;
             }
             JSONValue.writeJSONString(value, out);
                 
		 }
		out.write(']');
	}
	
	@Override
	public void writeJSONString(Writer out) throws IOException {
		writeJson(this, out);
	}
	
	public static String toJsonString(List list) {
		if(list == null) {
			return nullText;
		}
		boolean first = true;
		StringBuffer sb = new StringBuffer();
		Iterator iterator = list.iterator();
		
		sb.append('[');
		
		while (iterator.hasNext()) {
			if (first) {
				first = false;
			}else {
                sb.append(',');
			}
            Object value = iterator.next();
            if (value == null) {
            	sb.append(nullText);
                continue;
            }
            String val = JSONValue.toJSONString(value);
            sb.append(val);
		}
        sb.append(']');
        return sb.toString();
    }
	
	@Override
	public String toJSONString() {
		return toJsonString(this);
	}
	
	@Override
	public String toString() {
		return toJSONString();
	}
}
