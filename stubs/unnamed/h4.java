// Stand-in for Compose's AndroidComposeView (renamed): the owner a parentless node invalidates.
package unnamed;

public class h4 implements mu0 {
    public void invalidate() {
    }
}
