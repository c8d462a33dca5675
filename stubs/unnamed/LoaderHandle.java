// Stand-in for Compose's lazy prefetch handle (renamed); plain.
package unnamed;

public class LoaderHandle {
}
