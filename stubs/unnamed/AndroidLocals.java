// Stand-in for Compose's LocalView / LocalContext (renamed): the host view and its context (UiHost provides them).
package unnamed;

public interface AndroidLocals {
    LocalKey VIEW = new LocalKey(() -> UiHost.current == null ? null : UiHost.current.root);
    LocalKey view = VIEW;
    LocalKey context = new LocalKey(() -> UiHost.current == null ? null : UiHost.current.activity);
}
