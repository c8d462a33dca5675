// Stand-in for Compose's SaveableStateHolder (renamed): e saved maps, f live registries.
package unnamed;

import java.util.Map;

public class u41 {
    public Map e = new java.util.HashMap();
    public to0 f = new to0();
}
