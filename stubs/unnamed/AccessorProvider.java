// Stand-in for the emoji type-table accessor provider (renamed); plain.
package unnamed;

public final class AccessorProvider implements Accessor {
    public AccessorProvider(ValueFactory factory) {
    }
}
