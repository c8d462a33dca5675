// Stand-in for Compose's collection MutableScatterMap (renamed): a HashMap.
package unnamed;

import java.util.HashMap;

public class ObjectMap extends HashMap {
}
