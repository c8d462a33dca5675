// Stand-in for Compose's shader span derived-state block (renamed); plain.
package unnamed;

public final class ShaderSpanCallback implements ValueSupplier {
    public ShaderSpanCallback(ShaderSpan span, byte kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
