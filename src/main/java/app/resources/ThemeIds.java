/*
 * Holds four theme resource identifiers as fixed integer constants in a final class with only
 * fields.
 */
package app.resources;

public final class ThemeIds {
   public static final int themeMain = 2131820552;
   public static final int themeDark = 2131821058;
   public static final int themeLight = 2131821070;
   public static final int themeNoActionBar = 2131821071;
}
