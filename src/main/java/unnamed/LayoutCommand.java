package unnamed;

/**
 * This holds the arguments for one lg.a call and replays them each time g runs, with the UiComposer from
 * the first argument.
 */
public final class LayoutCommand implements a40 {
	public final vi1 scope;
	public final w30 width;
	public final um0 density;
	public final xj1 direction;
	public final yo1 padding;
	public final w30 margin;
	public final do0 fontScale;
	public final ec1 alignment;
	public final boolean enabled;
	public final int flags;
	public final boolean wrap;
	public final o80 bounds;
	public final bd0 insets;
	public final boolean clipped;
	public final boolean animated;
	public final yk spacing;
	public final int minWidth;
	public final int maxWidth;

	public LayoutCommand(vi1 scope, w30 width, um0 density, xj1 direction, yo1 padding, w30 margin, do0 fontScale, ec1 alignment, boolean enabled, int flags, int wrap, o80 bounds, bd0 insets, boolean clipped, boolean animated, yk spacing, int minWidth, int maxWidth) {
		this.scope = scope;
		this.width = width;
		this.density = density;
		this.direction = direction;
		this.padding = padding;
		this.margin = margin;
		this.fontScale = fontScale;
		this.alignment = alignment;
		this.enabled = enabled;
		this.flags = flags;
		// The int arrives as a flag. Any nonzero value is true, and it goes back to lg.a as 1 or
		// 0.
		this.wrap = wrap != 0;
		this.bounds = bounds;
		this.insets = insets;
		this.clipped = clipped;
		this.animated = animated;
		this.spacing = spacing;
		this.minWidth = minWidth;
		this.maxWidth = maxWidth;
	}

	@Override
	public final Object g(Object first, Object second) {
		UiComposer composer = (UiComposer) first;
		((Integer) second).getClass();
		// The low bit of minWidth is forced on before ii.R, so 4 is passed as 5. maxWidth is
		// passed unchanged.
		lg.a(this.scope, this.width, this.density, this.direction, this.padding, this.margin, this.fontScale, this.alignment, this.enabled, this.flags, this.wrap ? 1 : 0, this.bounds, this.insets, this.clipped, this.animated, this.spacing, composer, ii.R(this.minWidth | 1), ii.R(this.maxWidth));
		return UnitValue.INSTANCE;
	}
}
