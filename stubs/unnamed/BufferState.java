// Stand-in for a renamed buffer state; plain.
package unnamed;

public final class BufferState {
}
