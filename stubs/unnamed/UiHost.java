// Stand-in for Compose's ComposeView / setContent: hosts the composition in an activity and recomposes the
// whole tree (coalesced, on the main looper) after a state write.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class UiHost {
    public static volatile UiHost current;
    private static volatile boolean pending;

    public final Activity activity;
    public final FrameLayout root;
    public final UiComposer composer;
    public final Function2 content;
    private volatile boolean composing;
    private int chained;

    private UiHost(Activity activity, Function2 content) {
        this.activity = activity;
        this.content = content;
        this.root = new FrameLayout(activity);
        this.composer = new UiComposer(activity);
    }

    public static UiHost setContent(Activity activity, Function2 content) {
        UiHost host = new UiHost(activity, content);
        current = host;
        pending = false; // a post lost with an earlier host's looper (test reset) must not block this host
        activity.setContentView(host.root);
        host.recomposeNow();
        return host;
    }

    /** Recomposes the whole tree now (main thread). */
    public void recomposeNow() {
        if (composing) {
            scheduleRecompose();
            return;
        }
        composing = true;
        try {
            // Only the view and context locals are provided here, whereas Compose's setContent
            // also supplies others such as configuration, density and lifecycle owner.
            LocalMap locals = new LocalMap(new LocalMap(null, AndroidLocals.VIEW, root), AndroidLocals.context, activity);
            composer.compose(root, locals, content);
        } finally {
            composing = false;
        }
    }

    /** Called by state writes from any thread: one recomposition is posted to the main looper. */
    public static void scheduleRecompose() {
        UiHost host0 = current;
        if (host0 == null || pending) return;
        // A pass that keeps writing new state values would loop forever: allow a few chained passes only.
        if (host0.composing && ++host0.chained > 10) return;
        // chained resets only on a write made outside a pass. After ten passes in a row that were
        // each triggered by a write during the previous pass, the next such write is dropped, and
        // its value appears only on a later recomposition; Compose sets no such cap.
        if (!host0.composing) host0.chained = 0;
        pending = true;
        // Posted to the main looper at once, whereas Compose's Recomposer waits for the next frame
        // from its frame clock.
        new Handler(Looper.getMainLooper()).post(() -> {
            pending = false;
            UiHost host = current;
            if (host == null) return;
            try {
                host.recomposeNow();
            } catch (RuntimeException | Error e) {
                // Errors in a pass are printed and swallowed here, whereas in Compose an exception
                // during recomposition reaches the main thread and crashes the app.
                e.printStackTrace();
            }
        });
    }

    /** The visible texts in tree order, one per line, indented by nesting; checkables show [x] / [ ]. */
    public String dumpText() {
        StringBuilder sb = new StringBuilder();
        dump(root, 0, sb);
        return sb.toString();
    }

    /** The first visible TextView (incl. EditText / buttons) whose text or hint equals text, in tree order. */
    public TextView findText(String text) {
        return findText(text, 1);
    }

    /** The nth (counting from 1) such TextView in tree order; null if there are fewer. */
    public TextView findText(String text, int nth) {
        ArrayList<TextView> found = new ArrayList<>();
        find(root, text, found);
        return nth >= 1 && nth <= found.size() ? found.get(nth - 1) : null;
    }

    public boolean click(String text) {
        return click(text, 1);
    }

    /**
     * Clicks the nearest clickable view at or above the nth view showing text; a switch in the same row as that
     * view (a label's switch) is flipped as a touch on it would. False if none.
     */
    public boolean click(String text, int nth) {
        View v = findText(text, nth);
        while (v != null && !v.hasOnClickListeners() && !(v instanceof CompoundButton)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
                if (((ViewGroup) v).getChildAt(i) instanceof CompoundButton) v = ((ViewGroup) v).getChildAt(i);
        }
        if (v != null) v.performClick(); // a switch's performClick flips it but answers false
        return v != null;
    }

    private static void find(View v, String text, List<TextView> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            if (text.equals(String.valueOf(tv.getText())) || (tv.getHint() != null && text.equals(tv.getHint().toString()))) found.add(tv);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, found);
        }
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            String t = tv.getText() == null ? "" : tv.getText().toString();
            if (v instanceof EditText) {
                CharSequence hint = tv.getHint();
                t = "[" + t + "]" + (hint != null && hint.length() > 0 ? " (" + hint + ")" : "");
            } else if (v instanceof CompoundButton) {
                t = (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") + t;
            }
            if (t.isEmpty()) return;
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(t.replace("\n", "\\n")).append('\n');
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            int d = g.getChildCount() > 1 ? depth + 1 : depth;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), d, sb);
        }
    }
}
