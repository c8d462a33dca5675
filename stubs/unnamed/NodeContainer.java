// Stand-in for Compose's shared-element state container (renamed); plain.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NodeContainer {
    public final List states = new ArrayList();
}
