// Stand-in for a renamed value base class; plain.
package unnamed;

public abstract class ValueBase {
}
