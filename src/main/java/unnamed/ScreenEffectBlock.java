package unnamed;

import java.util.Locale;

/** Effect run when the shown screen changes (kind 0): records its name for app_state ("database", "mcp", ...). */
public final class ScreenEffectBlock extends SuspendBlock {
    public final Screen screen;

    public ScreenEffectBlock(Screen screen, Object continuation, byte kind) {
        super(screen, null, continuation, kind);
        this.screen = screen;
    }

    @Override
    public Object invokeSuspend(Object scope) {
        FileUtils.screenInfo = screen.toString().toLowerCase(Locale.ROOT);
        return UnitValue.INSTANCE;
    }
}
