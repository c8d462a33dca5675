// Stand-in for Compose's no-op prefetch scheduler used under Robolectric (renamed); plain.
package unnamed;

public final class NoOpPrefetchScheduler implements PrefetchScheduler {
}
