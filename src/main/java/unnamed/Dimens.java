package unnamed;

public abstract class Dimens {
	/**
	 * This is read from IconButtonTokens.SIZE once, when the class initializes.
	 */
	public static final float defaultSize = IconButtonTokens.SIZE;
	public static final PaddingValues padding = new PaddingValues(12.0f, 0.0f, 12.0f, 0.0f);
}
