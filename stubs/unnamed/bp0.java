// Stand-in for Compose's MutableVector (renamed): a growable array of nodes.
package unnamed;

import java.util.ArrayList;

public final class bp0 extends ArrayList {
    public bp0(Object[] initial) {
    }

    public void b(Object item) {
        add(item);
    }
}
