// Stand-in for the emoji type-table accessor (renamed); plain.
package unnamed;

public interface Accessor {
}
