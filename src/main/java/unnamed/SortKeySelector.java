/*
 * Compares files by last modification time with the arguments swapped, so later files sort first;
 * compare never reads kind.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

/** Sort orders of the app's lists; kind 9: files, newest first. */
public final class SortKeySelector implements Comparator {
    public final byte kind;

    public SortKeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((File) b).lastModified(), ((File) a).lastModified());
    }
}
