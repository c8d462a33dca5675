// Stand-in for Material's LocalColorScheme under its short renamed name: the same key as ColorLocals.local.
package unnamed;

public interface xi {
    LocalKey a = ColorLocals.local;
}
