/*
 * Three possible outcomes reported by a tree-traversal step.
 */
package unnamed;

public enum TraversalResult {
    ContinueTraversal,

    SkipSubtreeAndContinueTraversal,

    CancelTraversal,
}
