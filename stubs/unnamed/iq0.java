// Stand-in for Compose's NodeChain (renamed): f is the head of the modifier-node list.
package unnamed;

public final class iq0 {
    public tm0 f;
}
