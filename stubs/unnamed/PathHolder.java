// Stand-in for Compose's Android path wrapper (renamed): holds an android.graphics.Path.
package unnamed;

import android.graphics.Path;

public final class PathHolder {
    public final Path path = new Path();
}
