// Stand-in for Compose's Density (renamed) as the layout node holds it.
package unnamed;

public interface Density {
}
