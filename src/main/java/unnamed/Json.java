package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

/** Writes single values as JSON text, for JsonObject and JsonArray. */
public final class Json {

	// the text for null is blank, like the hidden texts of JsonObject and JsonArray
	private static final String nullText = "";

	private Json() {
	}

	public static void writeValue(Object value, Writer out) throws IOException {
		if (value instanceof TextWriter) {
			((TextWriter) value).writeTo(out);
		} else if (value instanceof Map) {
			JsonObject.writeJson((Map) value, out);
		} else if (value instanceof List) {
			JsonArray.writeJson((List) value, out);
		} else {
			out.write(toJsonValue(value));
		}
	}

	public static String toJsonValue(Object value) {
		if (value == null) {
			return nullText;
		}
		if (value instanceof Double && (((Double) value).isNaN() || ((Double) value).isInfinite())
				|| value instanceof Float && (((Float) value).isNaN() || ((Float) value).isInfinite())) {
			return nullText;
		}
		if (value instanceof Number || value instanceof Boolean) {
			return value.toString();
		}
		if (value instanceof Jsonable) {
			return ((Jsonable) value).toJson();
		}
		if (value instanceof Map) {
			return JsonObject.toJsonString((Map) value);
		}
		if (value instanceof List) {
			return JsonArray.toJsonString((List) value);
		}
		return '"' + escapeString(value.toString()) + '"';
	}

	public static String escapeString(String s) {
		if (s == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		writeEscaped(s, sb);
		return sb.toString();
	}

	public static void writeEscaped(String s, StringBuffer sb) {
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '"':
				sb.append("\\\"");
				break;
			case '\\':
				sb.append("\\\\");
				break;
			case '\b':
				sb.append("\\b");
				break;
			case '\f':
				sb.append("\\f");
				break;
			case '\n':
				sb.append("\\n");
				break;
			case '\r':
				sb.append("\\r");
				break;
			case '\t':
				sb.append("\\t");
				break;
			default:
				if (c < ' ') {
					sb.append(String.format("\\u%04x", (int) c));
				} else {
					sb.append(c);
				}
			}
		}
	}
}
