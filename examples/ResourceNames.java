/*
 * Decodes each argument with Integer.decode (decimal, 0x hex or leading-zero octal), maps the id
 * to a label through one switch over Drawable, Layout and Strings constants, and prints it as
 * eight hex digits.
 */
import d.a.Drawable;
import d.a.Layout;
import d.a.Strings;

/** Prints the name of each resource id given on the command line, picked by one switch. */
public class ResourceNames {

  public static void main(String[] args) {
    for (String arg : args) {
      int id = Integer.decode(arg);
      // Case labels must be distinct compile-time constants, so two ids with the same value would
      // stop this switch from compiling.
      String name = switch (id) {
        case Drawable.abc_vector_test -> "Drawable.abc_vector_test";
        case Drawable.btn_radio_on_mtrl -> "Drawable.btn_radio_on_mtrl";
        case Drawable.tooltip_frame_light -> "Drawable.tooltip_frame_light";
        case Layout.abc_tooltip -> "Layout.abc_tooltip";
        case Layout.custom_dialog -> "Layout.custom_dialog";
        case Strings.abc_search_hint -> "Strings.abc_search_hint";
        case Strings.search_menu_title -> "Strings.search_menu_title";
        default -> "no name";
      };
      System.out.printf("0x%08x %s%n", id, name);
    }
  }
}
