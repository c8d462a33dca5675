// Stand-in for a Material theme local holder (renamed); nothing reads its value.
package unnamed;

public interface ThemeLocals {
    ThemeLocal local = new ThemeLocal();
}
