/*
 * Converts text to the same boxed type as a default value, picking the parser from the default's
 * runtime type. If parsing fails, the default is returned; for any other default type, the text
 * comes back unchanged.
 */
package net;

public class ObjectParser
{
	public static Object parseAs(Object defaultValue, String text)
	{
		try
		{
			// The checks run in order and the first match wins: with an Integer default of 5, "12"
			// gives 12 and "abc" gives 5.
			if ((defaultValue instanceof Long)) {
				return Long.parseLong(text);
			}
			if ((defaultValue instanceof Integer)) {
				return Integer.parseInt(text);
			}
			if ((defaultValue instanceof Double)) {
				return Double.parseDouble(text);
			}
			if ((defaultValue instanceof Float)) {
				return Float.parseFloat(text);
			}
			if ((defaultValue instanceof Byte)) {
				return Byte.parseByte(text);
			}
			if ((defaultValue instanceof Boolean)) {
				// Boolean.parseBoolean never throws, so text it does not recognize gives false
				// rather than the default.
				return Boolean.parseBoolean(text);
			}
			return text;
		}
		catch (Exception ignore) {}
		return defaultValue;
	}
}
