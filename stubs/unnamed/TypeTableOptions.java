// Stand-in for the emoji type-table options (renamed); plain.
package unnamed;

public final class TypeTableOptions {
    public TypeTableOptions(byte kind) {
    }
}
