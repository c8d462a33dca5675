// Stand-in for the Kotlin runtime's collection extension functions under another renamed name: same as CollectionUtils.
package unnamed;

public final class CollectionTools extends CollectionUtils {
}
