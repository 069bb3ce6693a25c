/*
 * Uses reflection to check that Drawable, Layout and Strings declare only public static final int
 * fields whose values climb by one from a fixed start to a fixed end, except at listed gaps. It
 * also checks that no value appears in two classes; assertIds does the walk for each class.
 */
package d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ResourceIdsTest {

  /**
   * Masking a field's modifiers with this value drops any other modifier bits, so only these three
   * are compared.
   */
  private static final int PUBLIC_STATIC_FINAL = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;

  /**
   * Reads the class's fields in declaration order and checks that each is a public static final
   * int, that the values start at {@code first}, rise by one except where {@code jumps} (pairs of
   * from, to) name a gap, and end at {@code last}. Returns the values.
   */
  private static int[] assertIds(Class<?> type, int first, int last, int... jumps)
      throws IllegalAccessException {
    Map<Integer, Integer> next = new HashMap<>();
    // Maps the value before each gap to the value after it; jumps must hold an even count, because
    // an odd one makes jumps[i + 1] run past the end.
    for (int i = 0; i < jumps.length; i += 2) {
      next.put(jumps[i], jumps[i + 1]);
    }
    Field[] fields = type.getDeclaredFields();
    int[] values = new int[fields.length];
    for (int i = 0; i < fields.length; i++) {
      Field field = fields[i];
      String name = type.getSimpleName() + "." + field.getName();
      assertEquals(
          name + " modifiers", PUBLIC_STATIC_FINAL, field.getModifiers() & PUBLIC_STATIC_FINAL);
      assertEquals(name + " type", int.class, field.getType());
      values[i] = field.getInt(null);
      // For Layout, after 0x7f0a001b the map gives 0x7f0a001e; any other value expects its
      // predecessor plus one.
      int expected = i == 0 ? first : next.getOrDefault(values[i - 1], values[i - 1] + 1);
      // Comparing hex strings makes a failure message show the ids as hex.
      assertEquals(name, Integer.toHexString(expected), Integer.toHexString(values[i]));
    }
    assertEquals(type.getSimpleName() + " last", Integer.toHexString(last),
        Integer.toHexString(values[values.length - 1]));
    return values;
  }

  @Test
  public void drawableIdsRiseFromItsPrefixWithTheNamedGaps() throws IllegalAccessException {
    assertIds(Drawable.class, 0x7f060000, 0x7f060084,
        0x7f060055, 0x7f060058, 0x7f06005f, 0x7f060076, 0x7f060081, 0x7f060083);
  }

  @Test
  public void layoutIdsRiseFromItsPrefixWithTheNamedGap() throws IllegalAccessException {
    int[] values = assertIds(Layout.class, 0x7f0a0000, 0x7f0a0028, 0x7f0a001b, 0x7f0a001e);
    // 0x00 to 0x28 is 41 values; leaving out the skipped 0x1c and 0x1d gives 39.
    assertEquals(39, values.length);
  }

  @Test
  public void stringsIdsRiseFromItsPrefixWithTheNamedGap() throws IllegalAccessException {
    assertIds(Strings.class, 0x7f0d0000, 0x7f0d003b, 0x7f0d001a, 0x7f0d003a);
  }

  @Test
  public void noIdIsSharedBetweenTheClasses() throws IllegalAccessException {
    Map<Integer, String> owners = new HashMap<>();
    for (Class<?> type : new Class<?>[] {Drawable.class, Layout.class, Strings.class}) {
      for (Field field : type.getDeclaredFields()) {
        String name = type.getSimpleName() + "." + field.getName();
        // put returns the name already stored for this value, or null when the value is new.
        String other = owners.put(field.getInt(null), name);
        assertTrue(name + " shares its value with " + other, other == null);
      }
    }
  }
}
