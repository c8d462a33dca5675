// Stand-in for Compose's lazy list layout info (renamed); plain.
package unnamed;

import java.util.List;

public class LazyLayoutInfo {
    public List visibleItems;
}
