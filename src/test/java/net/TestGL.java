package net;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/** Test helper: the one LWJGL window (under Xvfb) that the tests which draw share. */
public final class TestGL {

	private TestGL() {
	}

	public static void ensureContext() {
		if (Display.isCreated()) {
			return;
		}
		try {
			Display.setDisplayMode(new DisplayMode(854, 480));
			Display.create();
			GL11.glDepthFunc(GL11.GL_LEQUAL);
		} catch (LWJGLException e) {
			throw new IllegalStateException(e);
		}
	}
}
