// Stand-in for the Kotlin runtime's Unit under its short name: cn1.a is UnitValue.INSTANCE.
package unnamed;

public interface cn1 {
    UnitValue a = UnitValue.INSTANCE;
}
