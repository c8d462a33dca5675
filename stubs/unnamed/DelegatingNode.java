// Stand-in for Compose's DelegatingNode: delegate is the first delegate.
package unnamed;

public class DelegatingNode extends LinkedModifierNode {
    public LinkedModifierNode delegate;
}
