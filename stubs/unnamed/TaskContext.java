// Stand-in for Kotlin's CoroutineContext as completion handlers receive it (renamed).
package unnamed;

public interface TaskContext {
}
