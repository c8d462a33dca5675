/*
 * Returning null from onBind refuses binding, so subclasses run only through startService and
 * stopService.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A started (not bound) Android service. */
public abstract class ServiceBase extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
