// Stand-in for Compose UI's view-translation helper (renamed); plain.
package unnamed;

import android.util.LongSparseArray;

public final class TranslationHelper {
    private TranslationHelper() {
    }

    public static void applyResponses(TranslationHost host, LongSparseArray responses) {
    }
}
