// Stand-in for the Kotlin runtime's Unit object (renamed); cn1.a is the same object.
package unnamed;

public final class UnitValue implements cn1 {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue instance = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
