// Stand-in for Compose's text-range holder: value points at the pair start..end.
package unnamed;

public final class IntRangeState {
    public IntRangeState value;
    public Object start;
    public Object end;
}
