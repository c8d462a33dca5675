// Stand-in for Compose's lazy-layout PrefetchScheduler (renamed); prefetch stays plain.
package unnamed;

public interface PrefetchScheduler {
}
