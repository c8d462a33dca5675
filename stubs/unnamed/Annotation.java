// Stand-in for Compose's text annotation marker (renamed); plain.
package unnamed;

public interface Annotation {
}
