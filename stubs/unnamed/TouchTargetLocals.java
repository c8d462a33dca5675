// Stand-in for Material's minimum touch target local and its alignment lines (renamed).
package unnamed;

public interface TouchTargetLocals {
    LocalKey minimumSize = new LocalKey(null);
    Object horizontalLine = new Object();
    Object verticalLine = new Object();
}
