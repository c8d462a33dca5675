package unnamed;

import android.content.Context;

/** McpToolSupport's tool list and context under the names the server task reads. */
public final class ToolRegistry {
    public static final LazyValue tools = McpToolSupport.primaryDispatcher;
    /** Not kept in step: read McpToolSupport.appContext (the server task only touches this one). */
    public static Context appContext;

    private ToolRegistry() {
    }
}
