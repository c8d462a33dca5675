// Stand-in for Compose's SolidColor brush (renamed; SolidFill is the same): holds one colour.
package unnamed;

public class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
