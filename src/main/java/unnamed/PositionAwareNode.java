/*
 * Modifier node that tracks its window position and size in a shared PositionState and draws its
 * content into a reusable DrawLayer. onAttach adds the state to the container, launches work tied
 * to the hosting activity if one is found, and hooks a view-tree pre-draw listener. onDetach
 * undoes each of these and releases the layer. onPlaced and onGloballyPositioned write offset,
 * size and window id into the state, and draw records content into the layer, recreating the layer
 * when it has been released. The drawing flag is true only while draw runs.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewTreeObserver;

public final class PositionAwareNode extends ModifierNode implements DrawNode, ModifierTrait, PositionObserver, PlacementObserver, TraversableNode {
    public PreDrawRegistration registration;
    public final PositionState positionState;
    public NodeContainer container;

    public PositionAwareNode(NodeContainer defaultContainer) {
        this.positionState = new PositionState();
        this.positionState.progress.setFloatValue(0.0F);
        this.container = defaultContainer;
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final void onAttach() {
        NodeContainer container = this.container;
        container.getClass();
        PositionState state = this.positionState;
        state.getClass();
        // The state stays in the container's list while the node is attached. onDetach removes it,
        // so attach and detach must come in pairs.
        container.states.add(state);
        Context context = (Context)ArrayUtils.currentValue(this, AndroidLocals.context);
        HostActivity owner = null;
        // Walk the wrapper chain to find the hosting activity
        while (true) {
            if (context instanceof HostActivity) {
                owner = (HostActivity)context;
                break;
            }
            // A context that is neither a HostActivity nor a wrapper ends the search with no
            // owner, and the launch below is then skipped.
            if (!(context instanceof ContextWrapper)) {
                owner = null;
                break;
            }
            // Each pass unwraps one level; for example, a wrapper around a wrapper around the
            // activity resolves after two passes.
            context = ((ContextWrapper)context).getBaseContext();
            context.getClass();
        }
        if (owner != null) {
            CoreUtils.launch(this.getScope(), null, new SuspendBlock(owner, this, null, (byte)13), 3);
        }
        NodeCallback callback = new NodeCallback(this, (byte)1);
        View view = (View)ArrayUtils.currentValue(this, AndroidLocals.view);
        PreDrawListener listener = new PreDrawListener(callback);
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(listener);
        // Keeps the observer, view and listener together so that onDetach can remove the listener
        // from the same observer it was added to.
        this.registration = new PreDrawRegistration(viewTreeObserver, view, listener);
    }

    @Override
    public final void onDetach() {
        PreDrawRegistration reg = this.registration;
        // registration is null if onAttach never ran.
        if (reg != null) {
            reg.remove();
        }
        PositionState state = this.positionState;
        // Offset and size go back to the same sentinel that onGloballyPositioned treats as
        // unspecified, so the next global positioning records fresh values.
        state.offset.setValue(new PackedOffset(0x7FC000007FC00000L));
        state.size.setValue(new PackedSize(0x7FC000007FC00000L));
        state.drawing = false;
        DrawLayer coordinates = state.currentLayer();
        // The layer is released through the current layer factory before the state drops its
        // reference to it.
        if (coordinates != null) {
            ((LayerFactory)ArrayUtils.currentValue(this, UiLocals.layerFactory)).release(coordinates);
        }
        state.layer.setValue(null);
        NodeContainer container = this.container;
        container.getClass();
        container.states.remove(state);
    }

    @Override
    public final void onReset() {
        PositionState state = this.positionState;
        state.offset.setValue(new PackedOffset(0x7FC000007FC00000L));
        state.size.setValue(new PackedSize(0x7FC000007FC00000L));
        state.drawing = false;
    }

    @Override
    public final void draw(DrawingScope scope) {
        PositionState state = this.positionState;
        try {
            // drawing is set before the attached check so that the finally clears it on every
            // path, including the early return.
            state.drawing = true;
            if (!this.attached) return;
            // Content whose smaller side rounds below one pixel is drawn directly without a layer;
            // for example, 0.4 by 100 rounds to 0.
            if (MathUtils.roundToInt(PackedSize.minDimension(scope.drawContext.getSize())) >= 1) {
                LayerFactory fromParent = (LayerFactory)ArrayUtils.currentValue(this, UiLocals.layerFactory);
                DrawLayer layer = state.currentLayer();
                if (layer != null) {
                    DrawLayer coordinates = layer;
                    // A released layer counts as absent and is replaced by a fresh one from the
                    // factory, which is then stored in the state.
                    if (layer.released) {
                        coordinates = null;
                    }
                    if (coordinates == null) {
                        DrawLayer fill = fromParent.create();
                        state.layer.setValue(fill);
                        layer = fill;
                    }
                } else {
                    DrawLayer fill = fromParent.create();
                    state.layer.setValue(fill);
                    layer = fill;
                }
                // Content is first recorded into the layer, and then the layer is drawn into this
                // scope.
                LayerRecorder.record(scope, layer, new LayerDrawer(scope, layer, (byte)24));
                ArrayUtils.drawLayer(scope, layer);
            } else {
                CoreUtils.drawContent(scope);
            }
        } finally {
            state.drawing = false;
        }
    }

    @Override
    public final void onGloballyPositioned(PositionedCoordinates coordinates) {
        PositionState state = this.positionState;
        coordinates.getClass();
        // The reads and writes below run with the snapshot switched by enterNonObservable. The
        // finally restores the previous snapshot and its action even if a write throws.
        StateSnapshot snap = SnapshotScope.current();
        ToolAction prev = null;
        if (snap != null) {
            prev = snap.getAction();
        }
        StateSnapshot prevSnap = SnapshotScope.enterNonObservable(snap);
        try {
            long pos = state.currentSize();
            // Only record the position while the size is still unspecified
            if ((pos & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L && attached) {
                // localToWindow(0L) maps the local origin to window coordinates.
                long dx = coordinates.localToWindow(0L);
                state.offset.setValue(new PackedOffset(dx));
                long l = SizeUtils.toSize(coordinates.getSize());
                state.size.setValue(new PackedSize(l));
                state.windowId = ((View)ArrayUtils.currentValue(this, AndroidLocals.view)).getWindowId();
            }
        } finally {
            SnapshotScope.restore(snap, prevSnap, prev);
        }
    }

    @Override
    public final Object getTraverseKey() {
        return NodeRole.Source;
    }

    @Override
    public final void onPlaced(PlacedCoordinates coordinates) {
        // Unlike onGloballyPositioned, this overwrites offset and size on every placement while
        // attached, whatever size is already stored.
        if (!attached) {
            return;
        }
        long dx = coordinates.localToWindow(0L);
        PositionState state = this.positionState;
        state.offset.setValue(new PackedOffset(dx));
        long l = SizeUtils.toSize(coordinates.getSize());
        state.size.setValue(new PackedSize(l));
        state.windowId = ((View)ArrayUtils.currentValue(this, AndroidLocals.view)).getWindowId();
    }
}
