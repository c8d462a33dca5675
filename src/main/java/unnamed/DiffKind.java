/*
 * Four outcomes a comparison can assign to an entry: added, removed, changed or same.
 */
package unnamed;

public enum DiffKind { ADDED, REMOVED, CHANGED, SAME }
