// Stand-in for Material's LocalTypography (renamed): read as Placeholder / rm1; default rm1.DEFAULT.
package unnamed;

public interface TypographyLocals {
    LocalKey LOCAL = new LocalKey(() -> rm1.DEFAULT);
    LocalKey local = LOCAL;
}
