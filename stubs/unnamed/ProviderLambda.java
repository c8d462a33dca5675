// Stand-in for Compose's lazy-layout item-provider lambda (renamed): returns the state's value.
package unnamed;

public final class ProviderLambda implements ValueSupplier {
    public final MutableValue state;

    public ProviderLambda(MutableValue state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
