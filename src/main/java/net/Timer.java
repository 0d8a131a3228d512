package net;

/** Measures the milliseconds since it was made or last reset. */
public class Timer {

	private long start = now();

	public static long now() {
		return System.currentTimeMillis();
	}

	public long elapsed() {
		return now() - start;
	}

	public boolean hasElapsed(long milliseconds) {
		return elapsed() >= milliseconds;
	}

	public void reset() {
		start = now();
	}
}
