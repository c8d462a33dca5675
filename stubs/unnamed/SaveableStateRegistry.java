// Stand-in for Compose's saveable-state registry: performSave gives what it saves.
package unnamed;

import java.util.Map;

public class SaveableStateRegistry {
    /**
     * Always returns a new empty map, whereas Compose's registry returns the values it saves.
     */
    public Map performSave() {
        return new java.util.HashMap();
    }
}
