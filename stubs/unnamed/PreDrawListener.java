// Stand-in for Compose's pre-draw listener (renamed); plain.
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public PreDrawListener(NodeCallback callback) {
    }

    @Override
    public boolean onPreDraw() {
        return true;
    }
}
