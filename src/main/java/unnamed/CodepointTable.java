/*
 * Reads an int vector out of one entry of an offset-table encoded byte buffer. getAccessor points
 * a per-thread FlatTableAccessor at the entry picked by index, inside the vector found at vtable
 * offset 6 of the holder's buffer. getCodepoint and toString then read that entry's fields through
 * it. Each getAccessor call moves the same per-thread object, so an accessor fetched earlier moves
 * too.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    /**
     * One accessor is kept per thread and reused, so after the first call on a thread nothing is
     * allocated and no accessor is shared across threads.
     */
    public static final ThreadLocal accessorCache = new ThreadLocal();
    public volatile int cachedOffset = 0;
    public final ByteBufferHolder table;
    public final int index;

    public CodepointTable(ByteBufferHolder byteBufferHolder, int i) {
        this.table = byteBufferHolder;
        this.index = i;
    }

    public final int getCodepoint(int i) {
        FlatTableReader accessor = getAccessor();
        int offset = accessor.offset(16);
        if (offset != 0) {
            ByteBuffer byteBuffer = (ByteBuffer) accessor.buffer;
            int i2 = offset + accessor.base;
            // Adds the stored relative offset to its own position to reach the vector, skips the
            // 4-byte length, then indexes 4-byte ints. For i = 3 it reads at vectorStart + 4 + 12.
            // An absent field gives 0.
            return byteBuffer.getInt((byteBuffer.getInt(i2) + i2 + 4) + (i * 4));
        }
        return 0;
    }

    public final FlatTableAccessor getAccessor() {
        ThreadLocal threadLocal = accessorCache;
        FlatTableAccessor flatTableAccessor = (FlatTableAccessor) threadLocal.get();
        if (flatTableAccessor == null) {
            flatTableAccessor = new FlatTableAccessor();
            threadLocal.set(flatTableAccessor);
        }
        FlatTableAccessor accessor = flatTableAccessor;
        FlatTableReader compoundBufferReader = (FlatBuffer) this.table.buffer;
        int offset = compoundBufferReader.offset(6);
        // When the vector field is absent, the accessor is returned without being moved and keeps
        // the position this thread last gave it.
        if (offset != 0) {
            int i = offset + compoundBufferReader.base;
            int vectorStart = ((ByteBuffer) compoundBufferReader.buffer).getInt(i) + i + 4;
            int i2 = (this.index * 4) + vectorStart;
            // Each vector element is a relative offset; adding the element's own position gives
            // the entry's absolute start.
            int i3 = ((ByteBuffer) compoundBufferReader.buffer).getInt(i2) + i2;
            ByteBuffer buffer = (ByteBuffer) compoundBufferReader.buffer;
            accessor.buffer = buffer;
            if (buffer != null) {
                accessor.base = i3;
                // The entry's vtable lies at its start minus the int stored there, and the
                // vtable's first short is saved as its size.
                int i4 = accessor.vtablePos = i3 - buffer.getInt(i3);
                accessor.vtableSize = ((ByteBuffer) accessor.buffer).getShort(i4);
            } else {
                accessor.base = 0;
                accessor.vtablePos = 0;
                accessor.vtableSize = 0;
            }
        }
        return accessor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        FlatTableReader idReader = getAccessor();
        int offset = idReader.offset(4);
        sb.append(Integer.toHexString(offset != 0 ? ((ByteBuffer) idReader.buffer).getInt(offset + idReader.base) : 0));
        sb.append(", codepoints:");
        FlatTableReader accessor = getAccessor();
        int offset2 = accessor.offset(16);
        int length = 0;
        if (offset2 != 0) {
            int i = offset2 + accessor.base;
            int vectorPos = ((ByteBuffer) accessor.buffer).getInt(i) + i;
            // The vector's length is the int at its start. An absent vector gives 0, so nothing
            // follows "codepoints:". getCodepoint fetches the accessor afresh for each element.
            length = ((ByteBuffer) accessor.buffer).getInt(vectorPos);
        }
        for (int i2 = 0; i2 < length; i2++) {
            sb.append(Integer.toHexString(getCodepoint(i2)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
