package net;

/** A numeric module setting: x is its least value, y its value, width its greatest value and height its step. */
public class Label {

	private final String name;
	private final float x;
	private float y;
	private final float width;
	private final float height;

	public Label(String name, float x, float y, float width, float height) {
		this.name = name;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public String getName() {
		return name;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
