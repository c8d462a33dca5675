/*
 * Builds Android views for composer-driven UI. The info row is laid out with a row policy, the
 * icon button is a clickable TextView, and the text field is an EditText that reports each edit
 * back. labelText composes a label slot into a detached LinearLayout and gathers every TextView's
 * text, which turns a composable label into an EditText hint. The arrangement and rectangle
 * constants are bare marker objects, and subcomposeLayout emits nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's info row and labelled icon button, merged with Material's TextField and
 * Compose's SubcomposeLayout (plain), the start / top arrangements and the rectangle shape.
 */
public final class Widgets {
    public static final HorizontalArrangement START_ARRANGEMENT = new HorizontalArrangement() { };
    public static final VerticalArrangement TOP_ARRANGEMENT = new VerticalArrangement() { };
    public static final Object RECTANGLE = new Object();

    public static void subcomposeLayout(SubcomposeState state, UiModifier modifier, Invokable measurePolicy, UiComposer c, int changed) {
    }

    /** "label  value" in one row, the label in the secondary colour. */
    public static void infoRow(String label, String value, UiComposer c, int changed) {
        BoxLayouts.node(c, new RowMeasurePolicy(START_ARRANGEMENT, LayoutKeys.TOP), Paddings.paddingOf(FillModifiers.fillMaxWidth(), 0.0F, 2.0F, 0.0F, 2.0F, 5));
        // The label column has a fixed width of 56, so values in stacked rows start at the same
        // offset.
        Texts.text(label, Sizes.width(56.0F), ((ThemeColors) c.consume(ColorLocals.local)).secondaryText, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, null, c, 0, 0, 0);
        Texts.text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        c.endGroup(true);
    }

    /** An icon button: shows its word (the label, else the icon's name) and calls onClick. */
    public static TextView iconButton(String label, VectorIcon icon, ValueSupplier onClick, UiComposer c, int changed) {
        TextView tv = new TextView(c.context());
        tv.setText(label != null ? label : icon.word());
        // Converts 8 dp to pixels with the display density; for example, density 2.75 gives
        // round(22.0) = 22 px on every side.
        int pad = Math.round(8 * tv.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(Texts.argb(((ThemeColors) c.consume(ColorLocals.local)).primary));
        // The value returned by onClick is discarded.
        tv.setOnClickListener(v -> onClick.invoke());
        c.addView(tv);
        return tv;
    }

    /**
     * TextField(value, onValueChange, label): an EditText showing value (a String or TextValue) with the label as its
     * hint; each edit calls onValueChange with the new text (a TextValue when value is one).
     */
    public static EditText textField(Object value, Function1 onValueChange, Object label, UiModifier modifier, boolean singleLine, UiComposer c) {
        EditText et = new EditText(c.context());
        // A TextValue contributes its nested text. null shows as the empty string, and any other
        // value shows through toString.
        String text = value instanceof TextValue ? ((TextValue) value).text.text : value == null ? "" : value.toString();
        et.setText(text);
        // Places the cursor at the end of the initial text.
        et.setSelection(text.length());
        et.setHint(labelText(label, c));
        if (singleLine) et.setSingleLine(true);
        // The watcher is added after setText, so the initial text never triggers onValueChange.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String now = s.toString();
                // Edits are compared with the text captured at creation, so an edit back to
                // exactly that text is not reported. The callback gets the same kind of value that
                // was passed in: a TextValue or a String.
                if (!now.equals(text)) onValueChange.invoke(value instanceof TextValue ? new TextValue(now) : now);
            }
        });
        // Any given modifier is chained after fillMaxWidth, so the field always fills the width.
        c.addView(et, modifier == null ? FillModifiers.fillMaxWidth() : FillModifiers.fillMaxWidth().then(modifier));
        return et;
    }

    /** A label slot's text: the string itself, or the texts a composable label emits (composed off-screen). */
    static String labelText(Object label, UiComposer c) {
        // Null and plain character sequences are returned without composing anything.
        if (label == null || label instanceof CharSequence) return label == null ? null : label.toString();
        LinearLayout scratch = new LinearLayout(c.context());
        // The push and pop bracket the label's content, so it lands in scratch, which is never
        // attached to the screen.
        c.pushParent(scratch);
        Paddings.content(label, c);
        c.popParent();
        StringBuilder sb = new StringBuilder();
        collect(scratch, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // Walks depth-first in child order. TextView subclasses such as EditText count as well,
        // and the texts are joined with no separator.
        if (v instanceof TextView) sb.append(((TextView) v).getText());
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }
}
