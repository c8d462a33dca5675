// Stand-in for the Kotlin runtime's Lambda base class (renamed).
package unnamed;

public abstract class LambdaBase implements FunctionBase {
}
