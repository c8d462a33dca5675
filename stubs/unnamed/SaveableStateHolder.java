// Stand-in for Compose's SaveableStateHolder: saved maps and live registries.
package unnamed;

import java.util.Map;

public class SaveableStateHolder {
    public Map savedStates = new java.util.HashMap();
    public ScatterMap registries = new ScatterMap();
}
