// Stand-in for kotlinx's failure callback (renamed): onError receives the throwable.
package unnamed;

public interface FailureSink {
    void onError(Throwable error);
}
