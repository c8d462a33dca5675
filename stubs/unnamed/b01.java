// Stand-in for the emoji library's activity-lifecycle hook (renamed); plain.
package unnamed;

import android.app.Application;

public abstract class b01 {
    public abstract static class a implements Application.ActivityLifecycleCallbacks {
    }
}
