// Stand-in for Compose's saveable-state registry (renamed): e gives what it saves.
package unnamed;

import java.util.Map;

public class qg0 {
    public Map e() {
        return new java.util.HashMap();
    }
}
