// Stand-in for a Compose owner holding its current dispatcher (renamed); plain.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class DispatchOwner {
    public final AtomicReference current = new AtomicReference();
}
