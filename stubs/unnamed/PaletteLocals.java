// Stand-in for Material's LocalColorScheme under another renamed name: the same key as ColorLocals.local.
package unnamed;

public interface PaletteLocals {
    LocalKey LOCAL = ColorLocals.local;
}
