/*
 * Checks small helpers that need no window by calling them and comparing their output.
 * StatusException orders its code and payload by mode; the blank tables of StatusText and
 * StringDecoder give blank text; ObjectParser parses text as the type of the example it is given.
 * Word cutting, string and line-file round trips, and ReplacementTable editing are also covered.
 * ReplacementTable is static, so its test clears the entries before and after.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.StatusException;

class UtilitiesTest {

	// the texts around code and payload are blank
	@Test
	void statusExceptionTextByKind() {
		// The normal and alt modes put the payload before the code, the error mode puts the code
		// first, and mode 5 gives the code alone.
		assertEquals("p7", new StatusException(7, StatusException.MODE_NORMAL, "p").toString());
		assertEquals("p7", new StatusException(7, StatusException.MODE_ALT, "p").toString());
		assertEquals("7p", new StatusException(7, StatusException.MODE_ERROR, "p").toString());
		assertEquals("7", new StatusException(7, 5, "p").toString());
	}

	@Test
	void blankTablesGiveBlankTexts() {
		// 3, outside the named levels, also gives blank text.
		int[] levels = {StatusText.HIGH, StatusText.MEDIUM, StatusText.LOW, StatusText.LOWEST, StatusText.NONE, 3};
		for (int level : levels) {
			assertEquals("", StatusText.getStatusText(level));
		}
		// no word matches a blank token, so nothing is flushed
		assertEquals("", StringDecoder.decode("a  b\nc d"));
	}

	@Test
	void objectParserParsesAsTheExamplesType() {
		// The runtime type of the example chooses the parser; its value is used only when the text
		// fails to parse.
		assertEquals(5L, ObjectParser.parseAs(1L, "5"));
		assertEquals(5, ObjectParser.parseAs(1, "5"));
		assertEquals(2.5, ObjectParser.parseAs(1.0, "2.5"));
		assertEquals(2.5f, ObjectParser.parseAs(1f, "2.5"));
		assertEquals((byte) 5, ObjectParser.parseAs((byte) 1, "5"));
		assertEquals(true, ObjectParser.parseAs(false, "true"));
		assertEquals("text", ObjectParser.parseAs("old", "text"));
		// text that does not parse gives back the example
		assertEquals(3, ObjectParser.parseAs(3, "x"));
		// 300 does not fit a byte, whose maximum is 127, so the example comes back rather than a
		// wrapped value.
		assertEquals((byte) 1, ObjectParser.parseAs((byte) 1, "300"));
	}

	@Test
	void stringUtilsCutsAtWords() {
		assertEquals("two three", StringUtils.substringAfterWords("one two three", 1));
		// The first n words are kept with the space after them; with exactly n words the whole
		// string comes back with no trailing space.
		assertEquals("one two ", StringUtils.substringBeforeWords("one two three", 2));
		// no word after the cut: no rest (ConfigSaveCommand then sets no rule)
		assertNull(StringUtils.substringAfterWords("one two", 2));
		// With fewer than n words there is no cut, so null.
		assertNull(StringUtils.substringBeforeWords("one", 2));
		assertEquals("one two", StringUtils.substringBeforeWords("one two", 2));
	}

	@Test
	void stringIoRoundTrip() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		StringIO.writeString(out, "hello world");
		StringIO.writeString(out, "");
		// The é checks that characters beyond ASCII survive; the empty string checks that a
		// zero-length value is read back and does not shift the next read.
		StringIO.writeString(out, "café");
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		assertEquals("hello world", StringIO.readString(in));
		assertEquals("", StringIO.readString(in));
		assertEquals("café", StringIO.readString(in));
	}

	@Test
	void lineFilesRoundTrip(@TempDir Path dir) {
		File file = dir.resolve("lines.txt").toFile();
		List<String> lines = Arrays.asList("first", "", "third");
		LineFiles.writeLines(file, lines);
		assertEquals(lines, LineFiles.readLines(file));
		// A file that does not exist gives an empty list, not an exception.
		assertEquals(Collections.emptyList(), LineFiles.readLines(dir.resolve("missing.txt").toFile()));
	}

	@Test
	void replacementTableSetsReplacesAndRemoves() {
		ReplacementTable.getEntries().clear();
		ReplacementTable.setEntry("cat", "dog");
		// an existing entry is edited, whatever the case of its key
		ReplacementTable.setEntry("CAT", "bird");
		ReplacementTable.setEntry("red", "blue");
		// CAT edited cat instead of adding a third entry.
		assertEquals(2, ReplacementTable.getEntries().size());
		assertEquals("a blue bird", ReplacementTable.applyReplacements("a red cat"));
		// an entry goes by its value as well as by its key
		ReplacementTable.removeEntry("bird");
		assertEquals("a blue cat", ReplacementTable.applyReplacements("a red cat"));
		// keys and values are plain text
		ReplacementTable.setEntry("(x)", "$1");
		// Only the literal (x) is replaced; the x on its own is not a key, and $1 is inserted as
		// written.
		assertEquals("a $1 x", ReplacementTable.applyReplacements("a (x) x"));
		ReplacementTable.getEntries().clear();
	}
}
