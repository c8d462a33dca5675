// Stand-in for Compose's mutable int state (renamed): g reads it.
package unnamed;

public class iv0 {
    public int g() {
        return 0;
    }
}
