// Stand-in for Compose's Arrangement.Vertical (renamed); layout stays plain.
package unnamed;

public interface VerticalArrangement {
}
