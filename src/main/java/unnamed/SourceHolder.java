/*
 * NodeHolder that keeps one SourceNode, fixed when the holder is constructed.
 */
package unnamed;

public final class SourceHolder implements NodeHolder {

    public final SourceNode source;

    public SourceHolder(SourceNode source) {
        this.source = source;
    }

}
