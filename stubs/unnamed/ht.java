// Stand-in for Compose's DelegatingNode (renamed): t is the first delegate.
package unnamed;

public class ht extends tm0 {
    public tm0 t;
}
