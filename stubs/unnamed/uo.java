// Stand-in for Kotlin's ContinuationInterceptor (renamed).
package unnamed;

public interface uo extends qo {
}
