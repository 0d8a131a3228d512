/*
 * Serializes a Map to a JSON object, streamed to a Writer or built into a String, with entries in
 * the map's iteration order, which is insertion order for this LinkedHashMap subclass. Keys go
 * through String.valueOf and are escaped and quoted; values go to JSONValue. A null map yields
 * nullText, decoded at class load the same way as JsonArray's.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONAware;
import org.json.simple.JSONStreamAware;
import org.json.simple.JSONValue;

public class JsonObject extends LinkedHashMap implements Map, JSONAware, JSONStreamAware {
	
	private static final long serialVersionUID = -503443796854799292L;

	private static final String nullText;

	// XOR-decode the stored text
	static{
		int i = 0;
		char[] charArray = "".toCharArray();
		int len = charArray.length;
		while(len > i){
			switch(i % 5){
			case 0:
				charArray[i] = (char)(charArray[i] ^ 93);
				break;
			case 1:
				charArray[i] = (char)(charArray[i] ^ 11);
				break;
			case 2:
				charArray[i] = (char)(charArray[i] ^ 20);
				break;
			case 3:
				charArray[i] = (char)(charArray[i] ^ 92);
				break;
			default:
				charArray[i] = (char)(charArray[i] ^ 123);
				break;
			}
			i++;
		}
		nullText = new String(charArray).intern();
	}
	
	public JsonObject() {
		super();
	}

	public static void writeJson(Map map, Writer out) throws IOException {
		if(map == null) {
			out.write(nullText);
			return;
		}
		boolean first = true;
		Iterator iterator = map.entrySet().iterator();
		
		out.write('{');
		 while (iterator.hasNext()) {

             if (first) {
            	 first = false;
             }else {
            	 out.write(',');
             }

             Map.Entry entry = (Map.Entry) iterator.next();

             out.write('"');
             // String.valueOf turns a null key into the text "null", so this path never writes
             // nullText for a key.
             out.write(JsonObject.escape(String.valueOf(entry.getKey())));
             out.write('"');
             out.write(':');
             JSONValue.writeJSONString(entry.getValue(), out);
		 }
		 out.write('}');
	}
	
	@Override
	public void writeJSONString(Writer out) throws IOException {
		writeJson(this, out);
	}
	
	public static String toJsonString(Map map) {
		if(map == null) {
			return nullText;
		}
		boolean first = true;
		StringBuffer sb = new StringBuffer();
		Iterator iterator = map.entrySet().iterator();
		
		sb.append('{');
		
		while (iterator.hasNext()) {

            if (first) {
				first = false;
			}else {
                sb.append(',');
			}

			Map.Entry entry = (Map.Entry) iterator.next();

            // The key is already a non-null String here, so appendEntry's null branch is reached
            // only through formatEntry; its String result is dropped because entries accumulate in
            // sb.
            appendEntry(String.valueOf(entry.getKey()), entry.getValue(), sb);
		}
        sb.append('}');
        return sb.toString();
    }
	
	@Override
	public String toJSONString() {
		return toJsonString(this);
	}
	
	/**
	 * Appends the quoted key, a colon and the value's JSON to sb, then returns the whole buffer
	 * rather than just this entry; a null key puts nullText between the quotes.
	 */
	private static String appendEntry(String key, Object value, StringBuffer sb) {
    	sb.append('"');
    	if(key == null) {
    		sb.append(nullText);
    	}else {
    		sb.append(JSONValue.escape(key));
    	}
        sb.append('"').append(':');

        sb.append(JSONValue.toJSONString(value));

        return sb.toString();
    }
	
	@Override
	public String toString() {
		return toJSONString();
	}
	
	public static String formatEntry(String key, Object value) {
        // A fresh buffer makes the returned text exactly one entry, so key a with value 1 gives
        // "a":1.
        StringBuffer buffer = new StringBuffer();
        appendEntry(key, value, buffer);
        return buffer.toString();
    }

	public static String escape(String s){
		return JSONValue.escape(s);
	}
}
