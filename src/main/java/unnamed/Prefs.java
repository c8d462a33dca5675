/*
 * Holds the theme mode and page size in state cells, so screens that read them rerun on change,
 * and mirrors both in SharedPreferences. load must run first to restore saved values; until then
 * the cells hold the defaults 0 and 200. Every setter clamps the value, updates the cell and then
 * writes both keys back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** App preferences (SharedPreferences "app_prefs"): theme mode 0 system / 1 light / 2 dark, and the data page size. */
public final class Prefs {
    public static final StateCell themeModeState = SqlDumpWriter.stateOf(0);
    public static final StateCell pageSizeState = SqlDumpWriter.stateOf(200);

    private Prefs() {
    }

    public static int getThemeMode() {
        return ((Number) themeModeState.getValue()).intValue();
    }

    public static int themeMode() {
        return getThemeMode();
    }

    public static int getPageSize() {
        return ((Number) pageSizeState.getValue()).intValue();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static void load(Context context) {
        SharedPreferences p = prefs(context);
        // Clamping on load keeps stored values that are out of range from reaching the UI: a saved
        // page_size of 3 reads as 10, and one of 9000 reads as 5000.
        themeModeState.setValue(RangeUtils.clamp(p.getInt("theme_mode", 0), 0, 2));
        pageSizeState.setValue(RangeUtils.clamp(p.getInt("page_size", 200), 10, 5000));
    }

    public static void persist(Context context) {
        // commit writes synchronously, and both keys are always written together whichever one
        // changed.
        prefs(context).edit().putInt("theme_mode", getThemeMode()).putInt("page_size", getPageSize()).commit();
    }

    public static void setThemeMode(Context context, int mode) {
        themeModeState.setValue(RangeUtils.clamp(mode, 0, 2));
        persist(context);
    }

    public static void setPageSize(Context context, int size) {
        pageSizeState.setValue(RangeUtils.clamp(size, 10, 5000));
        persist(context);
    }
}
