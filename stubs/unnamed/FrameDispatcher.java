// Stand-in for Compose's Android UI dispatcher with its frame clock (renamed); plain.
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

public class FrameDispatcher implements ContextElement {
    public static final Object COMPANION = new Object();
    public final ContextElement clock = new ContextElement() {
    };

    /**
     * Both arguments are ignored here; Compose's AndroidUiDispatcher schedules work through them.
     */
    public FrameDispatcher(Choreographer choreographer, Handler handler) {
    }
}
