/*
 * When invoked, copies the token held in one MutableValue to the system clipboard as plain text
 * labelled "MCP token", then sets the other MutableValue to true so the screen can show the copy
 * was made.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** The MCP screen's copy button: puts the current token on the clipboard and sets the copied flag. */
public final class ContextActionLambda implements ValueSupplier {
    public final Context context;
    public final MutableValue token;
    public final MutableValue copied;

    public ContextActionLambda(Context context, MutableValue token, MutableValue copied) {
        this.context = context;
        this.token = token;
        this.copied = copied;
    }

    @Override
    public Object invoke() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("MCP token", (String) token.getValue()));
        // The flag is set only after setPrimaryClip returns, so an exception from the clipboard
        // leaves it unchanged.
        copied.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
