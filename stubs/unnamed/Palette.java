// Stand-in for Material's ColorScheme under another renamed name; ThemeColors holds the fields.
package unnamed;

public class Palette extends ThemeColors {
    Palette(boolean dark) {
        super(dark);
    }
}
