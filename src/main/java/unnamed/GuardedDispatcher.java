package unnamed;

/**
 * Events reach the sink only while this instance is the owner's current dispatcher. Once it is
 * replaced, it drops them.
 */
public final class GuardedDispatcher {
    public final DispatchOwner owner;
    public final StateListener sink;

    public GuardedDispatcher(DispatchOwner owner, StateListener sink) {
        this.owner = owner;
        this.sink = sink;
    }

    // Forwards only while this dispatcher is still the owner's current one.
    public final void dispatch(StateSnapshot previous, StateSnapshot current) {
        if (CoreUtils.areEqual((GuardedDispatcher) this.owner.current.get(), this)) {
            this.sink.onChanged(previous, current);
        }
    }
}
