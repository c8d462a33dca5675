// Stand-in for Compose's AndroidComposeView: the owner a parentless node invalidates.
package unnamed;

public class AndroidComposeView implements Owner {
    public void invalidate() {
    }
}
