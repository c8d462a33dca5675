// Stand-in for Compose's Composer.Empty holder under another name: the same object as Slots.EMPTY.
package unnamed;

public interface SlotDefaults {
    EmptyMarker EMPTY = Slots.EMPTY;
}
