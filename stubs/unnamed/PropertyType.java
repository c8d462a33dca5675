// Stand-in for the Kotlin runtime's KProperty (renamed); plain.
package unnamed;

public interface PropertyType extends CallableType {
}
