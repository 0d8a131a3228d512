package net;

/** The switch that StringDecoder reads; the GL helpers are in GlStateHelper. */
public final class DebugFlags {

	public static int debugFlag;

	private DebugFlags() {
	}
}
