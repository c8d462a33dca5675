/*
 * Thread-local whose first value on each thread depends on kind: kind 0 builds a frame-dispatch
 * context element tied to the calling thread's Looper, and any other kind gets a new Random.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class ThreadLocalScheduler extends ThreadLocal {
    public final byte kind;

    public ThreadLocalScheduler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                Object companion = FrameDispatcher.COMPANION;
                Looper looperMyLooper = Looper.myLooper();
                ContextElement element = null;
                if (looperMyLooper != null) {
                    Handler handler = HandlerUtils.createHandler(looperMyLooper);
                    FrameDispatcher dispatcher = new FrameDispatcher(Choreographer.getInstance(), handler);
                    element = RangeUtils.combine(dispatcher, dispatcher.clock);
                } else {
                    // Without a Looper the failure goes to Failures.report, and element stays null
                    // for this thread.
                    Failures.report("no Looper on this thread");
                }
                return element;
            default:
                return new Random();
        }
    }
}
