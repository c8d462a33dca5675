// Stand-in for the FlatBuffers table base class of the emoji metadata (renamed): vtable field lookup.
package unnamed;

import java.nio.ByteBuffer;

public class FlatTableReader {
    public Object buffer;
    public int base;
    public int vtablePos;
    public int vtableSize;

    public int offset(int field) {
        return field < vtableSize ? ((ByteBuffer) buffer).getShort(vtablePos + field) : 0;
    }
}
