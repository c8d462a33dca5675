// Stand-in for the Kotlin runtime's one-argument function type under its other names: the call is
// invoke or handle, and an implementation overrides one of them.
package unnamed;

public interface ToolAction extends Function1 {
    @Override
    default Object invoke(Object obj) {
        // Implementing neither method makes invoke and handle call each other until
        // StackOverflowError, whereas Kotlin's Function1 leaves invoke abstract.
        return handle(obj);
    }

    default Object handle(Object obj) {
        return invoke(obj);
    }
}
