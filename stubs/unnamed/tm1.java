// Stand-in for Material's LocalTypography under its short name: tm1.a is TypographyLocals.LOCAL.
package unnamed;

public interface tm1 {
    hy a = TypographyLocals.LOCAL;
}
