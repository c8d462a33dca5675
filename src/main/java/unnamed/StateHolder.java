/*
 * Holds one StateStore that is created with the holder and never replaced.
 */
package unnamed;

public final class StateHolder {
    public final StateStore state = new StateStore();
}
