// Stand-in for Compose's Density as the layout node holds it.
package unnamed;

public interface Density {
}
