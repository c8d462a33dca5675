package unnamed;

import android.view.View;

import java.util.List;

/** The tab bar scaffold, the clickable modifier and the data screen. */
public final class ScreenHelpers {
    private ScreenHelpers() {
    }

    /** A clickable modifier: a click on the view runs onClick. */
    public static UiModifier clickable(UiModifier modifier, boolean enabledDefault, Object label, ValueSupplier onClick, int defaults) {
        return modifier.then(new Click(onClick));
    }

    /** The tab bar: one item per tab, the selected one shown as "[label]"; a click calls onSelect.invoke(index). */
    public static void mainScaffold(DynamicThemeState theme, List tabs, int selected, ToolAction onSelect, boolean dark, UiModifier modifier, UiComposer c, int changed) {
        c.startGroup(-1029573461);
        ThemeColors colors = LayoutDefaults.colors(c);
        LayoutDefaults.row(c, Backgrounds.background(SizeModifiers.FILL_WIDTH.then(modifier), colors.p, LayoutDefaults.rectangleShape));
        for (int i = 0; i < tabs.size(); i++) {
            TabItem tab = (TabItem) tabs.get(i);
            final Integer index = i;
            UiModifier item = clickable(Insets.padding(new WeightModifier(1f, true), 8f, 12f, 8f, 12f, 0), false, null, new ValueSupplier() {
                @Override
                public Object invoke() {
                    return onSelect.invoke(index);
                }
            }, 15);
            LayoutDefaults.column(c, item);
            boolean on = i == selected;
            LayoutDefaults.text(c, on ? "[" + tab.label + "]" : tab.label, on ? colors.primary : colors.secondaryText, on ? d30.j : null);
            c.end(true);
        }
        c.end(true);
        c.endGroup(false);
    }

    public static void dataScreen(AppState appState, UiComposer c, int flags) {
        c.startGroup(-1785180713);
        LayoutDefaults.column(c, SizeModifiers.FILL_SIZE);
        LayoutDefaults.title(c, "数据");
        c.end(true);
        c.endGroup(false);
    }

    /** The clickable modifier element. */
    static final class Click implements ViewModifier {
        final ValueSupplier onClick;

        Click(ValueSupplier onClick) {
            this.onClick = onClick;
        }

        @Override
        public void applyTo(View view) {
            view.setOnClickListener(v -> onClick.invoke());
        }
    }
}
