/*
 * Static aliases for the three SpecValue constants: primary, secondary and tertiary.
 */
package unnamed;

public abstract class SpecDefaults {

    public static final SpecValue primarySpec = SpecValue.primary;
    public static final SpecValue secondarySpec = SpecValue.secondary;
    public static final SpecValue tertiarySpec = SpecValue.tertiary;
}
