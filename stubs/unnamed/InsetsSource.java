// Stand-in for Compose's WindowInsets (renamed); plain.
package unnamed;

public interface InsetsSource {
    int getLeft(DensityScope density, LayoutDir layoutDirection);

    int getTop(DensityScope density);

    int getRight(DensityScope density, LayoutDir layoutDirection);

    int getBottom(DensityScope density);
}
