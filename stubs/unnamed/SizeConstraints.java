// Stand-in for Compose's Constraints (renamed): packed min/max sizes; measuring stays plain here.
package unnamed;

public final class SizeConstraints {
    public final long value;

    public SizeConstraints(long value) {
        this.value = value;
    }

    /**
     * Ignores the min and max arguments and keeps value, whereas Compose's Constraints.copy builds
     * new constraints from them.
     */
    public static SizeConstraints copy(long value, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return new SizeConstraints(value);
    }
}
