// Stand-in for Compose's pre-draw listener registration (renamed): removes the listener.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawRegistration {
    public final ViewTreeObserver observer;
    public final View view;
    public final PreDrawListener listener;

    public PreDrawRegistration(ViewTreeObserver observer, View view, PreDrawListener listener) {
        this.observer = observer;
        this.view = view;
        this.listener = listener;
    }

    public void remove() {
        (observer.isAlive() ? observer : view.getViewTreeObserver()).removeOnPreDrawListener(listener);
    }
}
