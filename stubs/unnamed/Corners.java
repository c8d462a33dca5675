// Stand-in for Compose's RoundedCornerShape (renamed): the radius in dp; shapes are not drawn here.
package unnamed;

public final class Corners {
    public final float radius;

    private Corners(float radius) {
        this.radius = radius;
    }

    public static Corners rounded(float radius) {
        return new Corners(radius);
    }
}
