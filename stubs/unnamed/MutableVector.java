// Stand-in for Compose's MutableVector: a growable array of nodes.
package unnamed;

import java.util.ArrayList;

public final class MutableVector extends ArrayList {
    /**
     * initial is ignored, so the vector starts empty.
     */
    public MutableVector(Object[] initial) {
    }
}
