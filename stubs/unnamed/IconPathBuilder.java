// Stand-in for Compose's vector PathBuilder under its other renamed name; PathBuilder does the work.
package unnamed;

public final class IconPathBuilder extends PathBuilder {
    public IconPathBuilder(byte unused) {
        super(unused);
    }
}
