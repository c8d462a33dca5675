// Stand-in for the Kotlin runtime's String replace / equals(ignoreCase) under another renamed name: same as StringUtils.
package unnamed;

public final class SqlQuoting extends StringUtils {
}
