// Stand-in for the Kotlin runtime's Charsets object under its other name: UTF_8 is TextEncodings.UTF_8.
package unnamed;

public final class Charsets implements TextEncodings {
    private Charsets() {
    }
}
