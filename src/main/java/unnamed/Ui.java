/*
 * Holds stateless helpers. formatSize picks a binary unit from fixed thresholds, and
 * rememberScroll keeps one ScrollPosition per call site through the composer's remember. The
 * LABELED_FIELD singleton draws a clickable label row, and horizontalScroll hands the modifier
 * back unchanged.
 */
package unnamed;

import java.util.Locale;

/**
 * The app's size formatting and labelled item (LABELED_FIELD.show), merged with Compose's scroll state
 * and horizontalScroll (plain: the row keeps its width).
 */
public final class Ui {
    public static final Ui LABELED_FIELD = new Ui();

    private Ui() {
    }

    /** Bytes as B / KB / MB / GB, e.g. 1536 -> "1.5 KB". */
    public static String formatSize(long bytes) {
        // Each threshold is 1024 times the previous one. For example, 5368709120 bytes reaches the
        // GB branch and gives "5.00 GB", and Locale.US keeps the decimal separator a dot.
        if (bytes < 1024) return bytes + " B";
        if (bytes < 1024L * 1024) return String.format(Locale.US, "%.1f KB", bytes / 1024.0);
        if (bytes < 1024L * 1024 * 1024) return String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024));
        return String.format(Locale.US, "%.2f GB", bytes / (1024.0 * 1024 * 1024));
    }

    public static ScrollPosition rememberScroll(UiComposer c) {
        return (ScrollPosition) c.remember(null, ScrollPosition::new);
    }

    public static UiModifier horizontalScroll(UiModifier modifier, ScrollPosition scroll, boolean reverse) {
        return modifier;
    }

    /** A clickable row: the label, then the trailing content. */
    public void show(String label, Boolean enabled, ItemScope scope, Function3 trailing, ValueSupplier onClick, UiComposer c, int changed) {
        // What is emitted between this call and endGroup forms the row: the label first, then the
        // trailing slot.
        Paddings.openClickable(c, FillModifiers.fillMaxWidth(), onClick);
        Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        Paddings.content(trailing, c);
        c.endGroup(true);
    }
}
