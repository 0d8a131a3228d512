package net;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import net.minecraft.tn;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class XmlDocument {
   private final File file;
   private final DocumentBuilderFactory factory;
   private Document document;
   public static int parseCount;
   private static final String[] strings;

   public XmlDocument(File file) {
      this.factory = DocumentBuilderFactory.newInstance();
      // Do not resolve external entities or DTDs when reading the file.
      try {
         this.factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         this.factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         this.factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      } catch (ParserConfigurationException e) {
         e.printStackTrace();
      }

      this.file = file;
   }

   public void createDocument() {
      try {
         this.document = this.factory.newDocumentBuilder().newDocument();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public Element createElement(String tag) {
      return this.document.createElement(tag);
   }

   public Element createTextElement(String tag, String text) {
      Element el = this.document.createElement(tag);
      el.appendChild(this.document.createTextNode(text));
      return el;
   }

   public Comment createComment(String text) {
      return this.document.createComment(text);
   }

   public void appendElement(Element element) {
      this.document.appendChild(element);
   }

   public void save() throws TransformerException {
      int flag = XmlDocument.parseCount;
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(XmlDocument.strings[1], XmlDocument.strings[0]);
      transformer.setOutputProperty(XmlDocument.strings[2], "");
      DOMSource source = new DOMSource(this.document);
      StreamResult result = new StreamResult(this.file);
      transformer.transform(source, result);
      if(flag != 0) {
         tn.wb = !tn.wb;
      }

   }

   public Document load() throws ParserConfigurationException, SAXException, IOException {
      Document doc = this.factory.newDocumentBuilder().parse(this.file);
      doc.normalize();
      if(tn.wb) {
         ++XmlDocument.parseCount;
      }

      return doc;
   }

   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();

      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 49;
            break;
         case 1:
            key = 49;
            break;
         case 2:
            key = 105;
            break;
         case 3:
            key = 110;
            break;
         default:
            key = 77;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }

   static {
      strings = new String[]{decode(""), decode(""), decode("")};
   }
}
