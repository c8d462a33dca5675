// Stand-in for Compose's LayoutDirection (renamed); plain.
package unnamed;

public enum LayoutDir {
    Ltr, Rtl
}
