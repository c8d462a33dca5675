/*
 * Immutable pairing of label text and icon that describes one tab-bar entry.
 */
package unnamed;

/** One entry of the tab bar. */
public final class TabItem {
    public final String label;
    public final VectorIcon icon;

    public TabItem(String label, VectorIcon icon) {
        this.label = label;
        this.icon = icon;
    }
}
