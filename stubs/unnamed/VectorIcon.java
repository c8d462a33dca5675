// Stand-in for Compose's ImageVector (renamed): a named icon holding the recorded paths; shown as its name.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorIcon {
    public final String name;
    public final List paths = new ArrayList();

    public VectorIcon(String name) {
        this.name = name;
    }

    /** The word a widget shows for this icon: the name after its style prefix ("Rounded.Settings" -> "Settings"). */
    public String word() {
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Override
    public String toString() {
        return name;
    }
}
