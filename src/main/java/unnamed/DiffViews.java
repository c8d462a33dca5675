package unnamed;

import android.app.Activity;

/** Back handling, the screen effect, and the compare screen with its diff rows. */
public final class DiffViews {
    private static boolean backEnabled;
    private static ValueSupplier backAction;

    private DiffViews() {
    }

    /** Registers the back action of the current pass; the host's back press reaches it through onBack(). */
    public static void backHandler(boolean enabled, ValueSupplier onBack, UiComposer c, int changed) {
        backEnabled = enabled;
        backAction = onBack;
    }

    /** The host's back press: runs the registered action while enabled, otherwise leaves the app (finishes the activity). */
    public static void onBack() {
        if (backEnabled && backAction != null) {
            backAction.invoke();
            return;
        }
        UiHost host = UiHost.current;
        Activity activity = host != null ? host.activity : null;
        if (activity != null) {
            activity.finish();
        }
    }

    /** Runs block after the pass whenever key (the shown screen) changes. */
    public static void screenEffect(SuspendBlock block, UiComposer c, Object key) {
        Effects.launched(key, block, c);
    }

    public static void compareScreen(AppState appState, UiComposer c, int flags) {
        c.startGroup(-632310153);
        LayoutDefaults.column(c, SizeModifiers.FILL_SIZE);
        LayoutDefaults.title(c, "对比");
        c.end(true);
        c.endGroup(false);
    }

    /** One column of a schema diff: a sign for its kind, the name and the detail. */
    public static void diffRow(String name, DiffKind kind, String detail, ComposerState c, int changed) {
        c.startGroup(1880513862);
        ThemeColors colors = LayoutDefaults.colors(c);
        String sign = kind == DiffKind.ADDED ? "+" : kind == DiffKind.REMOVED ? "-" : kind == DiffKind.CHANGED ? "~" : "=";
        long color = kind == DiffKind.ADDED ? colors.positive : kind == DiffKind.REMOVED ? colors.w : kind == DiffKind.CHANGED ? colors.warning : colors.secondaryText;
        LayoutDefaults.row(c, Insets.padding(SizeModifiers.FILL_WIDTH, 0f, 2f, 0f, 2f, 0));
        LayoutDefaults.text(c, sign + " " + name, color, d30.i);
        if (detail != null && !detail.isEmpty()) {
            LayoutDefaults.text(c, "  " + detail, colors.secondaryText, null);
        }
        c.end(true);
        c.endGroup(false);
    }
}
