/*
 * Function over a list that reads the element at the given index and discards it. Every kind
 * behaves the same: the index argument is unboxed from a Number and the call returns null.
 */
package unnamed;

import java.util.List;

public final class ListIndexConsumer implements ToolAction {
    public final byte kind;
    public final List items;

    public ListIndexConsumer(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        byte b = this.kind;
        List list = this.items;
        switch (b) {
            case 0:
                // Only the get call matters here, so an out-of-range index makes invoke throw from
                // the list.
                list.get(((Number) obj).intValue());
                return null;
            case 1:
                list.get(((Number) obj).intValue());
                return null;
            default:
                list.get(((Number) obj).intValue());
                return null;
        }
    }
}
