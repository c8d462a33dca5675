// Stand-in for the Kotlin runtime's CallableReference.NO_RECEIVER (renamed); plain.
package unnamed;

public final class NoReceiver {
    public static final NoReceiver instance = new NoReceiver();
}
