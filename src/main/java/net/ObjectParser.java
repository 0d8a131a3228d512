package net;

public class ObjectParser
{
	public static Object parseAs(Object paramObject, String paramString)
	{
		try
		{
			if ((paramObject instanceof Long)) {
				return Long.parseLong(paramString);
			}
			if ((paramObject instanceof Integer)) {
				return Integer.parseInt(paramString);
			}
			if ((paramObject instanceof Double)) {
				return Double.parseDouble(paramString);
			}
			if ((paramObject instanceof Float)) {
				return Float.parseFloat(paramString);
			}
			if ((paramObject instanceof Byte)) {
				return Byte.parseByte(paramString);
			}
			if ((paramObject instanceof Boolean)) {
				return Boolean.parseBoolean(paramString);
			}
			return paramString;
		}
		catch (Exception ignore) {}
		return paramObject;
	}
}
