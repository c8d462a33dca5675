/*
 * Pairs a left and a right BufferState, both created together with the holder.
 */
package unnamed;

public final class DualBuffer {
    public final BufferState left = new BufferState();
    public final BufferState right = new BufferState();

}
