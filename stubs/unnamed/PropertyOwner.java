// Stand-in for a Kotlin file facade class named as a property owner (renamed); plain.
package unnamed;

public final class PropertyOwner {
}
