// Stand-in for the Kotlin runtime's Function marker interface (renamed), which every lambda type extends.
package unnamed;

public interface FunctionBase {
}
