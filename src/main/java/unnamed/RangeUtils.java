/*
 * Static helpers that mix UI runtime shims with app utilities: range clamping, a night-mode check,
 * and starting or stopping the service. Prefs uses clamp for every stored value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dbstudio.app.mcp.McpService;

public final class RangeUtils {
    private RangeUtils() {
    }

    // LazyLayoutPinnableItem: pinning is not tracked here; the item's content runs as is.
    public static void pinnableItem(Object key, int index, Object pinnedItems, Object content, UiComposer composer, int changed) {
        if (content instanceof Invokable) ((Invokable) content).invoke(composer, 0);
    }

    /** CoroutineContext plus: the dispatcher stands for both elements. */
    public static ContextElement combine(FrameDispatcher dispatcher, ContextElement clock) {
        return dispatcher;
    }
    /** coerceIn: value limited to min..max. */
    public static int clamp(int value, int min, int max) {
        // An empty range fails before any comparison; otherwise clamp(7000, 10, 5000) gives 5000
        // and clamp(3, 10, 5000) gives 10.
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }

    /** isSystemInDarkTheme: the configuration's night mode. */
    public static boolean isSystemDark(UiComposer c) {
        // Masking uiMode keeps only the night bits, so other configuration flags cannot change the
        // result.
        return (c.context().getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    public static void startMcpService(Context context) {
        // Each call sends an explicit Intent for McpService; startService on a service that is
        // already running does not create a second instance.
        context.startService(new Intent(context, McpService.class));
    }

    public static void stopMcpService(Context context) {
        context.stopService(new Intent(context, McpService.class));
    }

    /**
     * Only the first element is kept; the second is dropped.
     */
    public static ContextElement combine(ContextElement first, ContextElement second) {
        return first;
    }
}
