package unnamed;

/** A flag of the obfuscated dead branches (JarResourceLoader). */
public final class AppUtils {

	public static int counter;

	private AppUtils() {
	}
}
