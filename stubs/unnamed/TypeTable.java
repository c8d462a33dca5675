// Stand-in for the emoji library's flatbuffer table base (renamed); plain.
package unnamed;

public abstract class TypeTable {
    public TypeTable(TypeTableOptions options) {
    }

    public abstract Accessor getProvider();
}
