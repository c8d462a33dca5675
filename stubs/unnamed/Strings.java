// Stand-in for the Kotlin runtime's String extension functions under another renamed name: same as StringUtils.
package unnamed;

public final class Strings extends StringUtils {
}
