/*
 * Places one measured layout item at the origin of its placement scope, and the byte kind chooses
 * which placement call is used. Most kinds call place, placeRelative or placeWithLayer with a zero
 * offset. Kind 3 works out the position itself and tracks the item before placing it. invoke
 * always returns the unit value and casts its argument to PlacementContext.
 */
package unnamed;

public final class PlacementBlock implements ToolAction {
    /**
     * Fixed at construction; any value above 10 falls to the default branch, which uses
     * placeRelative.
     */
    public final byte kind;
    public final LayoutItem layout;

    public PlacementBlock(LayoutItem item, byte kind) {
        this.kind = kind;
        this.layout = item;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        LayoutItem item = this.layout;
        PlacementContext chain = (PlacementContext) obj;
        switch (b) {
            case 0:
                PlacementContext.place(chain, item, 0, 0);
                return unit;
            case 1:
                PlacementContext.placeRelative(chain, item, 0, 0);
                return unit;
            case 2:
                PlacementContext.placeRelative(chain, item, 0, 0);
                return unit;
            case 3:
                // Right-aligned in right-to-left layouts, at the origin otherwise
                if (chain.getDirection() != Direction.Ltr && chain.getParentWidth() != 0) {
                    // The x offset goes in the high 32 bits of the packed position and y, here
                    // zero, in the low bits: a parent width of 300 and an item width of 120 put
                    // the item at x 180.
                    long packedValue = (long) (chain.getParentWidth() - item.width) << 32;
                    chain.track(item);
                    // The item's apparentOffset is added to the computed position in both branches
                    // before placeAt.
                    item.placeAt(PackedLongs.add(packedValue, item.apparentOffset), 0.0f, null);
                } else {
                    chain.track(item);
                    item.placeAt(PackedLongs.add(0L, item.apparentOffset), 0.0f, null);
                }
                return unit;
            case 4:
                PlacementContext.place(chain, item, 0, 0);
                return unit;
            case 5:
                PlacementContext.placeRelative(chain, item, 0, 0);
                return unit;
            case 6:
                PlacementContext.placeWithLayer(chain, item, 0, 0);
                return unit;
            case 7:
                PlacementContext.placeRelative(chain, item, 0, 0);
                return unit;
            case 8:
                PlacementContext.place(chain, item, 0, 0);
                return unit;
            case 9:
                PlacementContext.placeRelative(chain, item, 0, 0);
                return unit;
            case 10:
                PlacementContext.place(chain, item, 0, 0);
                return unit;
            default:
                PlacementContext.placeRelative(chain, item, 0, 0);
                return unit;
        }
    }
}
