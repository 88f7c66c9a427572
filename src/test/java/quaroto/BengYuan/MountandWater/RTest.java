/*
 * Packages the app's resources with aapt, which writes a text symbol table, then checks that every
 * field of every nested R class appears there as a "type name" entry.
 */
package quaroto.BengYuan.MountandWater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
  @Test
  public void everyNameInRIsAPackedResource() throws Exception {
    String aapt = "aapt package -f -M src/main/AndroidManifest.xml -S src/main/res"
        + " -I /usr/share/android-framework-res/framework-res.apk -F target/MountandWater.ap_"
        + " -J target --output-text-symbols target";
    // The exit code must be 0 before R.txt is read; inherited IO shows aapt errors in the test
    // log.
    assertEquals(0, new ProcessBuilder("sh", "-c", aapt).inheritIO().start().waitFor());
    String symbols = Files.readString(Path.of("target/R.txt"));
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // The trailing space stops "string app" from matching "string app_name".
        String entry = type.getSimpleName() + " " + field.getName() + " ";
        assertTrue(entry, symbols.contains(entry));
      }
    }
  }
}
