// Stand-in for the Kotlin runtime's two-argument function type, Function2: the call is invoke (or apply).
package unnamed;

public interface Function2 extends Invokable {
}
