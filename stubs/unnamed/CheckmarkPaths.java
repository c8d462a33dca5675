// Stand-in for Compose's checkbox checkmark cache (renamed): the reused paths and their measure; plain.
package unnamed;

public final class CheckmarkPaths {
    public final PathHolder checkPath = new PathHolder();
    public final PathHolder segmentPath = new PathHolder();
    public final PathMeasureHolder measure = new PathMeasureHolder();
}
