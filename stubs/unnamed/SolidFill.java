// Stand-in for Compose's SolidColor brush under its other renamed name; SolidBrush does the work.
package unnamed;

public final class SolidFill extends SolidBrush {
    public SolidFill(long color) {
        super(color);
    }
}
