// Stand-in for the emoji metadata buffer holder, merged with Compose's vectorized float spec wrapper (renamed); plain.
package unnamed;

public final class ByteBufferHolder implements WrappedSpec {
    public Object buffer;

    public ByteBufferHolder(Object source) {
    }
}
