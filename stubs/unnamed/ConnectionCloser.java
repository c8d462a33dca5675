// Stand-in for a coroutine job handle that is closed (renamed); plain.
package unnamed;

public class ConnectionCloser {
    public static void close(ConnectionCloser closer) {
    }
}
