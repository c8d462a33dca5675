// Stand-in for the Kotlin runtime's one-argument function type under its other names: the call is
// invoke, handle or i, and an implementation overrides one of them.
package unnamed;

public interface ToolAction extends w30 {
    default Object invoke(Object obj) {
        return handle(obj);
    }

    default Object handle(Object obj) {
        return invoke(obj);
    }

    @Override
    default Object i(Object obj) {
        return invoke(obj);
    }
}
