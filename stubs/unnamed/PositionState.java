// Stand-in for Compose's shared-element position state (renamed); plain.
package unnamed;

import android.view.WindowId;

public class PositionState {
    public final Progress progress = new Progress();
    public MutableValue offset;
    public MutableValue size;
    public MutableValue layer;
    public boolean drawing;
    public WindowId windowId;

    public DrawLayer currentLayer() {
        return null;
    }

    public long currentSize() {
        return 0L;
    }

    public static final class Progress {
        public void setFloatValue(float value) {
        }
    }
}
