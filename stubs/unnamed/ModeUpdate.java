// Stand-in for the activity library's mode-change event (renamed); plain.
package unnamed;

public final class ModeUpdate {
    public final Mode mode;
    public final Object activity;

    public ModeUpdate(Mode mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
