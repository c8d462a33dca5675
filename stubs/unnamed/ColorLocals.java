// Stand-in for Material's LocalColorScheme (renamed): the colour scheme local, light scheme by default.
package unnamed;

public interface ColorLocals {
    LocalKey local = new LocalKey(() -> ThemeColors.LIGHT);
}
