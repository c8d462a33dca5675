// Stand-in for Compose's saved-value wrapper (renamed): a is the value.
package unnamed;

public class ch1 {
    public Object a;
}
