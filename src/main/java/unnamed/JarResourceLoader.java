/*
 * Searches the class path URLs of the loading class loader for a zip or jar holding a marker
 * entry, then serves class bytes from that archive. findClassBytes looks up the given name plus a
 * suffix and falls back to the caller's array when no usable entry exists. Lookups only find
 * anything if the constructor opened an archive; otherwise every call returns the original bytes.
 * readAll drains any stream into a byte array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class JarResourceLoader {
   /**
    * Stays null when no class path entry holds the marker, and readEntry then returns null for
    * every name.
    */
   private ZipFile jarFile;
   /**
    * Filled once in the static initializer; index 0 names the marker entry and index 3 is the
    * entry suffix, while the rest are log text.
    */
   private static final String[] strings;

   static {
      String[] decoded = new String[10];
      decoded[0] = decode("");
      decoded[1] = decode("");
      decoded[2] = decode("");
      decoded[3] = decode("");
      decoded[4] = decode("");
      decoded[5] = decode("");
      decoded[6] = decode("");
      decoded[7] = decode("");
      decoded[8] = decode("");
      decoded[9] = decode("");
      strings = decoded;
   }

   // XOR-decodes an obfuscated string literal
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch (index % 5) {
            case 0:
               key = 36;
               break;
            case 1:
               key = 8;
               break;
            case 2:
               key = 109;
               break;
            case 3:
               key = 47;
               break;
            default:
               key = 5;
               break;
         }
         chars[index] = (char) (chars[index] ^ key);
      }
      return new String(chars).intern();
   }


   public JarResourceLoader() {
      int flag = AppUtils.counter;
      this.jarFile = null;

      try {
         // The cast only works when the class was loaded by a URLClassLoader; otherwise the
         // ClassCastException is printed below and jarFile stays null.
         URL[] urls = ((URLClassLoader)JarResourceLoader.class.getClassLoader()).getURLs();

         // use the first class path entry that contains the marker entry
         for (int index = 0; index < urls.length; index++) {
            URL url = urls[index];
            ZipFile file = openJar(url);
            if(file != null) {
               this.jarFile = file;
               log(strings[9]);
               log(new StringBuilder(strings[8]).append(url).toString());
               log(new StringBuilder(strings[6]).append(file).toString());
               // With AppUtils.counter at zero the search stops at the first match; otherwise a
               // later matching entry replaces jarFile.
               if(flag == 0) {
                  break;
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      if(this.jarFile == null) {
         log(strings[5]);
         log(strings[7]);
      }
   }

   /**
    * URLs that are not local files, unreadable files and non-zip files throw in these calls and
    * yield null; a readable archive without the marker is closed before returning null.
    */
   private static ZipFile openJar(URL url) {
      try {
         URI uri = url.toURI();
         File file = new File(uri);
         ZipFile zipFile = new ZipFile(file);
         if(zipFile.getEntry(strings[0]) != null) {
            return zipFile;
         }

         zipFile.close();
      } catch (Exception e) {
         return null;
      }

      return null;
   }

   /**
    * The result is either bytes read from the archive or the original array as passed.
    */
   public byte[] findClassBytes(String name, String alias, byte[] original) {
      byte[] bytes = this.readEntry(name);
      return bytes != null?bytes:original;
   }

   private byte[] readEntry(String name) {
      if(this.jarFile == null) {
         return null;
      }

      // String.valueOf turns a null name into the text null instead of throwing.
      String entryName = new StringBuilder(String.valueOf(name)).append(strings[3]).toString();
      ZipEntry entry = this.jarFile.getEntry(entryName);
      if(entry == null) {
         return null;
      }

      try {
         byte[] bytes = readAll(this.jarFile.getInputStream(entry));
         // A length mismatch is logged and treated as missing; this also covers entries whose size
         // is unknown, since getSize then returns -1.
         if(bytes.length == entry.getSize()) {
            return bytes;
         }

         log(new StringBuilder(strings[2]).append(entryName).append(strings[1]).append(bytes.length).append(strings[4]).append(entry.getSize()).toString());
         return null;
      } catch (IOException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Reads 1024-byte chunks until read returns a negative count and closes the stream there; for
    * example, a 2500-byte stream takes reads of 1024, 1024 and 452 bytes before the end.
    */
   public static byte[] readAll(InputStream stream) throws IOException {
      int flag = AppUtils.counter;
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];

      while(true) {
         int read = stream.read(buffer);
         if(read < 0) {
            stream.close();
            byte[] bytes = output.toByteArray();
            if(flag == 0) {
               return bytes;
            }
            continue;
         }

         output.write(buffer, 0, read);
      }
   }

   private static void log(String message) {
      System.out.println(message);
   }
}
