package unnamed;

/** Switches the app to a page by name (app_navigate); i returns Boolean.TRUE when it switched. */
public interface PageNavigator extends Function1 {
}
