// Stand-in for Kotlin's CoroutineContext.Element (renamed).
package unnamed;

public interface qo extends so {
    default Object getKey() {
        return null;
    }
}
