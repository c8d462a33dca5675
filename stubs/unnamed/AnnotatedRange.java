// Stand-in for Compose's AnnotatedString range.
package unnamed;

public class AnnotatedRange {
    public Object item;
    public Object tag;
}
