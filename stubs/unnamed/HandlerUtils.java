// Stand-in for the async Handler factory of androidx.core (renamed).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {
    public static Handler createHandler(Looper looper) {
        // Calls Handler.createAsync directly, which needs API 28; HandlerCompat falls back below
        // it.
        return Handler.createAsync(looper);
    }
}
