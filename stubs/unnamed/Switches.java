// Stand-in for Material's Switch (renamed): a checkable Android Switch calling onCheckedChange with the new value.
package unnamed;

import android.widget.Switch;

public final class Switches {
    /**
     * The enabled flag and colors are ignored here, whereas Material's Switch disables itself and
     * recolours by them.
     */
    public static Switch toggle(boolean checked, Function1 onCheckedChange, UiModifier modifier, boolean enabledDefault, Object colors,
                                UiComposer c, int changed) {
        Switch s = new Switch(c.context());
        s.setChecked(checked);
        if (onCheckedChange != null) s.setOnCheckedChangeListener((b, value) -> onCheckedChange.invoke(value));
        else s.setEnabled(false);
        c.addView(s, modifier);
        return s;
    }
}
