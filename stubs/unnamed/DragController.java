// Stand-in for Compose's selection drag controller (renamed): dragHandler receives pointer positions; inert.
package unnamed;

public class DragController {
    public Handler dragHandler;

    public interface Handler {
        void onDrag(long position, Object adjustment);
    }
}
