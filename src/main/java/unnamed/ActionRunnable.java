/*
 * Runs one of several fixed actions against an ActionOwner and returns a result. The byte code
 * given at construction picks the action. Codes 0 and 4 both release the owner through FileUtils
 * and return UnitValue.INSTANCE. Codes 1, 2, 3 and 5 drive the owner's sessionManager, and code 6
 * removes the target's id from the store; these return Boolean.TRUE.
 */
package unnamed;

public final class ActionRunnable implements ValueSupplier {
    public final byte action;
    public final ActionOwner owner;

    public ActionRunnable(ActionOwner actionOwner, byte b) {
        this.action = b;
        this.owner = actionOwner;
    }

    @Override // ValueSupplier
    public final Object run() {
        UnitValue unitValue = UnitValue.INSTANCE;
        ActionOwner actionOwner = this.owner;
        switch (this.action) {
            case 0:
                FileUtils.release(actionOwner);
                return unitValue;
            case 1:
                actionOwner.sessionManager.setRunning(true);
                return Boolean.TRUE;
            case 2:
                actionOwner.sessionManager.setEnabled(true);
                return Boolean.TRUE;
            case 3:
                actionOwner.sessionManager.reset();
                return Boolean.TRUE;
            case 4:
                FileUtils.release(actionOwner);
                return unitValue;
            case 5:
                actionOwner.sessionManager.flush();
                return Boolean.TRUE;
            case 6:
                actionOwner.state.holder.services.store.remove(actionOwner.target.id);
                return Boolean.TRUE;
            // Any other code lands here, including 7 and above and negative bytes. A disconnected
            // state only closes the closer. A connected state without keepAlive stops the
            // lifecycle, cast to LifecycleImpl, when one is set. Every path returns TRUE.
            default:
                ConnectionState connectionState = actionOwner.state;
                ConnectionCloser connectionCloser = actionOwner.closer;
                boolean keepAlive = actionOwner.keepAlive;
                if (!connectionState.isConnected()) {
                    ConnectionCloser.close(connectionCloser);
                    return Boolean.TRUE;
                }
                if (!keepAlive) {
                    Lifecycle lifecycle = connectionState.lifecycle;
                    if (lifecycle != null) {
                        ((LifecycleImpl) lifecycle).stop();
                        return Boolean.TRUE;
                    }
                }
                return Boolean.TRUE;
        }
    }
}
