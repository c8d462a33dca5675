// Stand-in for Compose's AnnotatedString range (renamed): f tag, e item.
package unnamed;

public class ga {
    public Object e;
    public Object f;
}
