/*
 * Binds a saved-state provider to a lifecycle once. attach registers this object as an observer
 * and publishes the holder's provider under tag. ON_DESTROY clears the attached flag and
 * unregisters the observer, which allows a later attach.
 */
package unnamed;

public final class LifecycleAttachment implements LifecycleWatcher, AutoCloseable {
    public boolean attached;
    public final String tag;
    public final StateHandle holder;

    public LifecycleAttachment(String str, StateHandle stateHandle) {
        this.tag = str;
        this.holder = stateHandle;
    }

    @Override
    public final void close() {
    }

    public final void attach(SavedStateStore store, LifecycleHandle lifecycle) {
        store.getClass();
        lifecycle.getClass();
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            // The cast requires holder.core.provider to be a StateProvider.
            store.registerProvider(this.tag, (StateProvider) this.holder.core.provider);
            return;
        }
        // A second attach before ON_DESTROY fails here instead of registering the observer and the
        // provider twice.
        Failures.failState("Already attached to lifecycleOwner");
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEventType event) {
        if (event == LifecycleEventType.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }
}
