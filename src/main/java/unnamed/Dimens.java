package unnamed;

public abstract class Dimens {
	/**
	 * This is read from v4.M once, when the class initializes.
	 */
	public static final float defaultSize = v4.M;
	public static final tu0 padding = new tu0(12.0f, 0.0f, 12.0f, 0.0f);
}
