// Stand-in for Compose's Arrangement.Horizontal (renamed); layout stays plain.
package unnamed;

public interface HorizontalArrangement {
}
