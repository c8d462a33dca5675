/*
 * On each screen change, stores the screen's name in FileUtils.screenInfo. The name is lowercased
 * with the root locale, so SettingsScreen gives settings whatever the device locale.
 */
package unnamed;

import java.util.Locale;

/** Effect run when the shown screen changes (kind 0): records its name for app_state ("database", "mcp", ...). */
public final class ScreenEffectBlock extends SuspendBlock {
    public ScreenEffectBlock(Screen screen, Object continuation, byte kind) {
        super(screen, null, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object scope) {
        FileUtils.screenInfo = first.toString().toLowerCase(Locale.ROOT);
        return UnitValue.INSTANCE;
    }
}
