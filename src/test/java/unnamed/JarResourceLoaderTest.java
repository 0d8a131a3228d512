/*
 * Checks JarResourceLoader.findClassBytes, called with a class name, a short name and an array of
 * original bytes. Under the test's own class loader, which is not a URLClassLoader, it returns the
 * original array itself. The second test loads a separate copy of the class in a URLClassLoader
 * over the test classes and two jars, and only the jar holding the marker entry supplies bytes.
 * jar() builds each jar with an a.B entry and, for the marked one, the marker first.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JarResourceLoaderTest {

	@Test
	void applicationLoaderGivesBackTheOriginalBytes() {
		// The first test depends on this: the second test shows that under a URLClassLoader the
		// jars' entries are read.
		assertFalse(JarResourceLoader.class.getClassLoader() instanceof URLClassLoader);
		byte[] original = {1, 2};
		assertSame(original, new JarResourceLoader().findClassBytes("a.B", "B", original));
	}

	// The marker entry name and the entry suffix are blank: a jar is the client's when it holds an
	// entry named "", and a class's entry is named as the class name is given.
	@Test
	void urlClassLoaderServesTheMarkedJarsEntries(@TempDir Path dir) throws Exception {
		File unmarked = jar(dir.resolve("other.jar").toFile(), false);
		File marked = jar(dir.resolve("client.jar").toFile(), true);
		URL classes = JarResourceLoader.class.getProtectionDomain().getCodeSource().getLocation();
		URL[] urls = {classes, unmarked.toURI().toURL(), marked.toURI().toURL()};
		// With a null parent the class is loaded again from urls instead of being delegated, so
		// this copy's getClassLoader() is the URLClassLoader.
		try (URLClassLoader loader = new URLClassLoader(urls, null)) {
			// Reflection, because this copy is a different Class from the JarResourceLoader
			// compiled with the test.
			Class<?> type = loader.loadClass(JarResourceLoader.class.getName());
			Object resources = type.getConstructor().newInstance();
			Method find = type.getMethod("findClassBytes", String.class, String.class, byte[].class);
			byte[] original = {1};
			// a.B comes from the marked jar, 7,8,9, not the 5 of the unmarked jar listed earlier.
			assertArrayEquals(new byte[] {7, 8, 9}, (byte[]) find.invoke(resources, "a.B", "B", original));
			// The marked jar has no a.C entry, so the original array itself comes back.
			assertSame(original, find.invoke(resources, "a.C", "C", original));
		}
	}

	private static File jar(File file, boolean marked) throws IOException {
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
			if (marked) {
				// The marker entry has no contents; only its presence counts.
				zip.putNextEntry(new ZipEntry(""));
				zip.closeEntry();
			}
			zip.putNextEntry(new ZipEntry("a.B"));
			zip.write(marked ? new byte[] {7, 8, 9} : new byte[] {5});
			zip.closeEntry();
		}
		return file;
	}
}
