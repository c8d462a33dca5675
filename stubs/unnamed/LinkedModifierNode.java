// Stand-in for Compose's Modifier.Node: linked by child; kindSet is its kind set, aggregateChildKindSet the
// kinds of it and the nodes after it.
package unnamed;

public class LinkedModifierNode {
    public LinkedModifierNode child;
    public LinkedModifierNode node;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean isAttached;
    public boolean updatedNodeAwaitingAttachForInvalidation;

    public void onLayoutDirectionChange() {
    }
}
