// Stand-in for Compose's operation error context (renamed); plain.
package unnamed;

public class OperationContext {
}
