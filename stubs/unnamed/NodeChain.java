// Stand-in for Compose's NodeChain: head is the first node of the modifier-node list.
package unnamed;

public final class NodeChain {
    public LinkedModifierNode head;
}
