// Stand-in for Compose's Android path-measure wrapper (renamed): holds an android.graphics.PathMeasure.
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final PathMeasure pathMeasure = new PathMeasure();

    public boolean getSegment(float start, float stop, PathHolder destination) {
        return pathMeasure.getSegment(start, stop, destination.path, true);
    }
}
