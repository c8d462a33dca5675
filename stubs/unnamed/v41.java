// Stand-in for Compose's nested saveable-state registry (renamed): e gives what it saves.
package unnamed;

import java.util.Map;

public class v41 {
    public Map e() {
        return new java.util.HashMap();
    }
}
