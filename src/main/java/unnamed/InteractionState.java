/*
 * Mutable per-node interaction state: an active flag, one ConnectionCloser per interaction phase,
 * pending enter and exit interactions, and the current ripple. All fields start unset, with active
 * false.
 */
package unnamed;

public final class InteractionState {
    public boolean active;
    public ConnectionCloser hoverEnter;
    public ConnectionCloser hoverExit;
    public ConnectionCloser pressStart;
    public ConnectionCloser pressEnd;
    public ConnectionCloser dragStart;
    public ConnectionCloser dragEnd;
    public ConnectionCloser cancelClose;
    public ConnectionCloser finishClose;
    public Interaction pendingEnter;
    public Interaction pendingExit;
    public RippleEffect ripple;
}
