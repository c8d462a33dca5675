/*
 * A TypeTable built with options of byte 11, whose provider is an AccessorProvider made once at
 * construction around the given value factory.
 */
package unnamed;

public final class TypeTableAdapter extends TypeTable {
    public final AccessorProvider provider;

    public TypeTableAdapter(ValueFactory valueFactory) {
        super(new TypeTableOptions((byte) 11));
        this.provider = new AccessorProvider(valueFactory);
    }

    @Override // TypeTable
    public final Accessor getProvider() {
        return this.provider;
    }
}
