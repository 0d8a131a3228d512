package net;

public final class RectUtil {

	private RectUtil() {
	}

	/** @param bounds x, y, width and height */
	public static boolean contains(float x, float y, float[] bounds) {
		return x >= bounds[0] && y >= bounds[1] && x < bounds[0] + bounds[2] && y < bounds[1] + bounds[3];
	}
}
