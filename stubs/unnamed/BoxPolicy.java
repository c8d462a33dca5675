// Stand-in for Compose's Box measure policy (renamed): the node stays a plain (vertical) container.
package unnamed;

public final class BoxPolicy implements MeasurePolicy {
    public final BoxAlignment alignment;

    public BoxPolicy(BoxAlignment alignment) {
        this.alignment = alignment;
    }
}
