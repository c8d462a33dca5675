// Stand-in for Compose's change-list operation arguments (renamed); plain.
package unnamed;

public class OperationArgs {
    public Object argAt(int index) {
        return null;
    }
}
