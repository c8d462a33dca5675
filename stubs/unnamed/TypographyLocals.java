// Stand-in for Material's LocalTypography (renamed): read as Typography; default Typography.DEFAULT.
package unnamed;

public interface TypographyLocals {
    LocalKey LOCAL = new LocalKey(() -> Typography.DEFAULT);
}
