/*
 * Builds the root composable. It chooses dark or light from the theme preference, provides the
 * matching colors and default typography to NavTabs.AppContent, then closes the providers.
 * currentContext returns the shown activity when a UiHost exists, otherwise the application
 * context that MainActivity stored.
 */
package unnamed;

import android.content.Context;

/** The app's UI root: the theme (palette and typography by Prefs theme mode) around NavTabs.AppContent. */
public final class AppHost {
    private AppHost() {
    }

    /** Root content for UiHost.setContent(activity, AppHost.content(navigation)). */
    public static Function2 content(AppState appState) {
        return (composer, changed) -> {
            UiComposer c = (UiComposer) composer;
            // Theme mode 1 is light, 2 dark, anything else follows the system.
            int mode = Prefs.themeMode();
            boolean dark = mode == 2 || (mode != 1 && RangeUtils.isSystemDark(c));
            c.startProviders(new CompositionLocal[]{ColorLocals.local, TypographyLocals.LOCAL}, new Object[]{ThemeColors.of(dark), Typography.DEFAULT});
            NavTabs.AppContent(appState, c, 0);
            // Must pair with startProviders so the provided locals cover only AppContent.
            c.endProviders();
            return UnitValue.INSTANCE;
        };
    }

    /** The shown activity, else the application context. */
    public static Context currentContext() {
        UiHost host = UiHost.current;
        return host != null ? host.activity : McpToolSupport.appContext;
    }
}
