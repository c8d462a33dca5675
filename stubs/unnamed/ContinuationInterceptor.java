// Stand-in for Kotlin's ContinuationInterceptor (renamed).
package unnamed;

public interface ContinuationInterceptor extends CoroutineContextElement {
}
