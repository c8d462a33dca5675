// Stand-in for the Kotlin runtime's collection extension functions under their short renamed name (g0 = sortedWith).
package unnamed;

public final class ji extends CollectionUtils {
}
