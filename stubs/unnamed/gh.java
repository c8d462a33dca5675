// Stand-in for Kotlin collection builders and the rounded icon set (renamed): g and E build lists, v is the delete icon.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class gh {
    private static final j80 DELETE = new j80();

    public static List g(Object[] items) {
        return Arrays.asList(items);
    }

    public static List E(Object[] items) {
        return Arrays.asList(items);
    }

    public static j80 v() {
        return DELETE;
    }
}
