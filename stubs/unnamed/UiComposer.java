// Stand-in for Compose's Composer (renamed): runs the composables on every pass (never skips), keeps
// remembered slots per group path, and turns layout nodes into Android views (rebuilt on each pass).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public class UiComposer {
    /**
     * Never cleared, so it reads true on every pass, whereas Compose's inserting is true only
     * while new groups are being inserted.
     */
    public boolean inserting = true;
    public long compoundKeyHash;
    final Context ctx;
    final Group root = new Group();
    final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<ViewGroup> parents = new ArrayList<>();
    final ArrayList<LocalMap> localsStack = new ArrayList<>();
    final ArrayList<Runnable> afterPass = new ArrayList<>();
    int gen;

    static final class Group {
        final HashMap<Long, Group> kids = new HashMap<>();
        final ArrayList<Object> slots = new ArrayList<>();
        int gen;
    }

    static final class Frame {
        Group g;
        int slot;
        long hash;
        View view;
        final HashMap<Integer, Integer> seen = new HashMap<>();
    }

    public UiComposer(Context ctx) {
        this.ctx = ctx;
    }

    /** One full pass: clears parent, runs content.invoke(composer, 0) into it, then runs queued effects. */
    public void compose(ViewGroup parent, LocalMap rootLocals, Function2 content) {
        gen++;
        frames.clear();
        parents.clear();
        localsStack.clear();
        afterPass.clear();
        // Every pass discards and rebuilds all views, whereas Compose updates its existing layout
        // nodes in place.
        parent.removeAllViews();
        parents.add(parent);
        localsStack.add(rootLocals == null ? new LocalMap(null, null, null) : rootLocals);
        Frame f = new Frame();
        f.g = root;
        frames.add(f);
        setKey(0);
        content.invoke(this, 0);
        while (frames.size() > 1) endGroup(false);
        prune(root);
        ArrayList<Runnable> effects = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Runnable r : effects) r.run();
    }

    public Context context() {
        return ctx;
    }

    // ---- groups ----
    public void startReplaceGroup(int key) {
        Frame p = top();
        Integer n = p.seen.get(key);
        int occ = n == null ? 0 : n;
        p.seen.put(key, occ + 1);
        long id = ((long) key << 32) | occ;
        Group g = p.g.kids.get(id);
        if (g == null) p.g.kids.put(id, g = new Group());
        g.gen = gen;
        Frame f = new Frame();
        f.g = g;
        f.hash = (Long.rotateLeft(p.hash, 3) ^ key) + occ;
        frames.add(f);
        setKey(f.hash);
    }

    public UiComposer startRestartGroup(int key) {
        startReplaceGroup(key);
        return this;
    }

    public void endGroup(boolean isNode) {
        if (frames.size() <= 1) return;
        Frame f = frames.remove(frames.size() - 1);
        prune(f.g);
        if (f.view != null) {
            int i = parents.lastIndexOf(f.view);
            if (i > 0) parents.subList(i, parents.size()).clear();
        }
        setKey(top().hash);
    }

    public RestartScope endRestartGroup() {
        endGroup(false);
        // Always returns a new scope, whereas Compose's endRestartGroup gives null when the group
        // read no state.
        return new RestartScope();
    }

    public boolean shouldExecute(int parametersChanged, boolean mayRun) {
        // Always true, so every composable runs on each pass, whereas Compose skips a restartable
        // group whose parameters did not change.
        return true;
    }

    public void skipToGroupEnd() {
    }

    // ---- slots ----
    public Object rememberedValue() {
        Frame f = top();
        ArrayList<Object> s = f.g.slots;
        if (f.slot < s.size()) return s.get(f.slot++);
        s.add(Slots.EMPTY);
        f.slot++;
        return Slots.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Frame f = top();
        f.g.slots.set(f.slot - 1, value);
    }

    /** remember(key) { factory.invoke() } in one call. */
    public Object remember(Object key, java.util.function.Supplier<?> factory) {
        boolean ch = changed(key);
        Object v = rememberedValue();
        if (ch || v == Slots.EMPTY) updateRememberedValue(v = factory.get());
        return v;
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != Slots.EMPTY && Objects.equals(old, value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != Slots.EMPTY && old == value) return false;
        updateRememberedValue(value);
        return true;
    }

    // ---- locals ----
    public Object consume(CompositionLocal key) {
        return localsStack.get(localsStack.size() - 1).get(key);
    }

    public LocalMap currentLocalMap() {
        return localsStack.get(localsStack.size() - 1);
    }

    public void startProviders(CompositionLocal[] keys, Object[] values) {
        LocalMap m = currentLocalMap();
        for (int i = 0; i < keys.length; i++) m = new LocalMap(m, keys[i], values[i]);
        localsStack.add(m);
    }

    public void endProviders() {
        if (localsStack.size() > 1) localsStack.remove(localsStack.size() - 1);
    }

    // ---- nodes and views ----
    public void startReusableNode() {
        startReplaceGroup(125);
    }

    public void createNode() {
        LinearLayout ll = new LinearLayout(ctx);
        ll.setOrientation(LinearLayout.VERTICAL);
        addView(ll);
        top().view = ll;
        parents.add(ll);
    }

    public void useNode() {
        // Builds a new view, whereas Compose's useNode reuses the node that already exists at this
        // position.
        createNode();
    }

    /** The view of the innermost open layout node (or the root parent). */
    public View currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) if (frames.get(i).view != null) return frames.get(i).view;
        return parents.get(0);
    }

    void setNode(NodeSetter setter, Object value) {
        View v = top().view;
        if (v == null) return;
        // Only the measure policy, as row or column orientation, and the modifier are applied;
        // every other node setter is dropped here.
        if (setter == LayoutKeys.SET_MEASURE_POLICY && v instanceof LinearLayout)
            ((LinearLayout) v).setOrientation(value instanceof RowLike ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        else if (setter == LayoutKeys.SET_MODIFIER && value instanceof UiModifier) applyModifier(v, (UiModifier) value);
    }

    public ViewGroup currentParent() {
        return parents.get(parents.size() - 1);
    }

    public void addView(View v) {
        currentParent().addView(v);
    }

    public void addView(View v, UiModifier modifier) {
        addView(v);
        applyModifier(v, modifier);
    }

    public void pushParent(ViewGroup g) {
        parents.add(g);
    }

    public void popParent() {
        if (parents.size() > 1) parents.remove(parents.size() - 1);
    }

    /** Runs every ViewModifier element of the chain (composed elements are materialized first). */
    public void applyModifier(View v, UiModifier modifier) {
        if (modifier == null) return;
        ModifierMaterializer.materialize(this, modifier).forEachElement(e -> {
            if (e instanceof ViewModifier) ((ViewModifier) e).applyTo(v);
        });
    }

    /** Runs r after the current pass (effects). */
    public void afterPass(Runnable r) {
        afterPass.add(r);
    }

    // ---- internals ----
    Frame top() {
        return frames.get(frames.size() - 1);
    }

    void setKey(long k) {
        compoundKeyHash = k;
    }

    void prune(Group g) {
        // A dropped group's remembered values get no onForgotten call here, whereas Compose
        // notifies RememberObservers when they leave the composition.
        for (Iterator<Group> it = g.kids.values().iterator(); it.hasNext(); ) if (it.next().gen != gen) it.remove();
    }
}
