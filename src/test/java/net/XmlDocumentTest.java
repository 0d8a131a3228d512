/*
 * Checks how a CyclingTextOption stores its index as an attribute of a DOM element built through
 * XmlDocument. The first test saves the option into an element, shows that XmlDocument.save throws
 * and leaves no file, then writes the XML by hand and loads it through a new XmlDocument. The
 * second shows that a blank option name fails in both save and load.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;

class XmlDocumentTest {

	@Test
	void optionSavesToAndLoadsFromItsElement(@TempDir Path dir) throws Exception {
		File file = dir.resolve("options.xml").toFile();
		XmlDocument document = new XmlDocument(file);
		document.createDocument();
		Element module = document.createElement("module");
		CyclingTextOption option = new CyclingTextOption("cycle mode", new String[] {"a", "b", "c"});
		option.setIndex(2);
		option.save(module);
		// The attribute is named after the option, with its space turned into an underscore, and
		// holds the index as text.
		assertEquals("2", module.getAttribute("cycle_mode"));
		document.appendElement(module);

		// the output-property names are blank and the XML library refuses them: save() writes no file
		assertThrows(RuntimeException.class, document::save);
		assertFalse(file.exists());

		// Written by hand because save wrote nothing; the load reads index 1 from the first module
		// element.
		Files.writeString(file.toPath(), "<modules><module cycle_mode=\"1\"/></modules>");
		Element loaded = (Element) new XmlDocument(file).load().getElementsByTagName("module").item(0);
		option.load(loaded);
		assertEquals(1, option.getIndex());
	}

	@Test
	void blankOptionNameIsRefusedByTheXmlLibrary() {
		XmlDocument document = new XmlDocument(new File("unused.xml"));
		document.createDocument();
		Element element = document.createElement("module");
		CyclingTextOption option = new CyclingTextOption("", new String[] {"a"});
		assertThrows(DOMException.class, () -> option.save(element));
		// Nothing could be saved, so load finds no number to parse and throws.
		assertThrows(NumberFormatException.class, () -> option.load(element));
	}
}
