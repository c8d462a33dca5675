// Stand-in for the Kotlin runtime's collection size hints (renamed): same as CollectionUtils.
package unnamed;

public final class CollectionSizes extends CollectionUtils {
    public static int sizeHint(Object items) {
        return collectionSizeOrDefault(items);
    }
}
