// Stand-in for Compose's SolidColor brush (renamed): holds one colour.
package unnamed;

public final class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
