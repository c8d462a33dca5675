// Stand-in for Material's LocalTypography (renamed): read as Placeholder; default Placeholder.DEFAULT.
package unnamed;

public interface TypographyLocals {
    LocalKey LOCAL = new LocalKey(() -> Placeholder.DEFAULT);
}
