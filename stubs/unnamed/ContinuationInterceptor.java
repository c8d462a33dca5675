// Stand-in for Kotlin's ContinuationInterceptor.
package unnamed;

public interface ContinuationInterceptor extends CoroutineContextElement {
}
