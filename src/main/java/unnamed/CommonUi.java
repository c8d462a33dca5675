/*
 * Holds shared icon instances and packs a text range into one long.
 */
package unnamed;

/** Shared UI bits: the settings and data tab icons, text ranges. */
public final class CommonUi {
    /** The settings icon, built once by NavTabs. */
    public static VectorIcon settingsIcon;
    private static VectorIcon dataIcon;

    private CommonUi() {
    }

    public static VectorIcon dataIcon() {
        // Built on the first call and reused afterward.
        if (dataIcon == null) {
            dataIcon = new VectorIcon("Rounded.TableChart");
        }
        return dataIcon;
    }

    /** A text range packed as Compose does: start in the high half, end in the low half. */
    public static long textRange(int start, int end) {
        // Masking end keeps a negative end from filling the high half. For example, textRange(2,
        // 5) is 0x0000000200000005.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
