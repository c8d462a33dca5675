// Stand-in for the Kotlin runtime's PropertyReference (renamed); without kotlin-reflect, reflected() is itself.
package unnamed;

public abstract class PropertyRef implements CallableType {
    public final boolean syntheticJava;

    /**
     * Keeps only flag bit 2 and discards the receiver, owner and names, which Kotlin's
     * PropertyReference stores.
     */
    public PropertyRef(Object receiver, Class owner, String ownerName, String name, int flags) {
        this.syntheticJava = (flags & 2) == 2;
    }

    public CallableType reflected() {
        return this;
    }

    public abstract CallableType asKClass();
}
