// Stand-in for the emoji library's activity-lifecycle hook; plain.
package unnamed;

import android.app.Application;

public abstract class ActivityLifecycleHook {
    public abstract static class Callbacks implements Application.ActivityLifecycleCallbacks {
    }
}
