package net;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LineFiles {
   public static List readLines(File file) {
      ArrayList lines = new ArrayList();
      BufferedReader reader = null;

      try {
         reader = new BufferedReader(new FileReader(file));

         String line;
         while((line = reader.readLine()) != null) {
            lines.add(line);
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         try {
            if (reader != null) {
               reader.close();
            }
         } catch (IOException ex) {
            ex.printStackTrace();
         }
      }

      return lines;
   }

   public static void writeLines(File file, Collection lines) {
      writeLines(file, (String[])lines.toArray(new String[lines.size()]));
   }

   public static void writeLines(File file, String[] lines) {
      boolean flag = Switches.active;
      PrintWriter writer = null;

      try {
         writer = new PrintWriter(new FileWriter(file));
         int index = 0;
         // with the flag set, the first line is written before the bounds check
         boolean checkEnd = !flag;

         while(true) {
            if (checkEnd) {
               if (index >= lines.length) {
                  break;
               }

               checkEnd = false;
            } else {
               writer.println(lines[index]);
               writer.flush();
               ++index;
               checkEnd = true;
            }
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         if (writer != null) {
            writer.close();
         }

      }
   }
}
