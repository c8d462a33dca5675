/*
 * Composition operation that appends every element of the Object array held in argument slot 0 to
 * the element sink, in array order.
 */
package unnamed;

public final class ObjectArrayAppender extends ComposeOperation {
    /**
     * Shared instance built with the arguments 0, 1 and 1, passed unchanged to ComposeOperation.
     */
    public static final ObjectArrayAppender DEFAULT_INSTANCE = new ObjectArrayAppender(0, 1, 1);

    public ObjectArrayAppender(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public void emitElements(OperationArgs operationArgs, ElementSink builder, SlotState args, RememberTracker captures, OperationContext mem) {
        // A non-array in slot 0 makes this cast throw; an empty array appends nothing.
        Object[] args2 = (Object[]) operationArgs.argAt(0);
        int length = args2.length;
        for (int i = 0; i < length; i++) {
            Object obj = args2[i];
            builder.append(obj);
        }
    }
}
