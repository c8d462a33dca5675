/*
 * Pairs one MCP tool's name, description and JSON input schema with the ToolHandler that runs it.
 * call sends the arguments to the handler's handle or invoke method according to viaHandle, and
 * toJson builds the listing entry from the same three fields.
 */
package unnamed;

import org.json.JSONObject;

/** One MCP tool: name, description, JSON input schema, and its handler (ToolHandler's i switch, or its handle switch). */
public final class McpTool {
    public final String name;
    public final String description;
    public final JSONObject inputSchema;
    public final ToolHandler handler;
    public final boolean viaHandle;

    public McpTool(String name, String description, JSONObject inputSchema, ToolHandler handler, boolean viaHandle) {
        this.name = name;
        this.description = description;
        this.inputSchema = inputSchema;
        this.handler = handler;
        this.viaHandle = viaHandle;
    }

    /**
     * Either handler path must return a ToolResult, or the cast fails.
     */
    public ToolResult call(JSONObject arguments) {
        return (ToolResult) (viaHandle ? handler.handle(arguments) : handler.invoke(arguments));
    }

    public JSONObject toJson() throws org.json.JSONException {
        return new JSONObject().put("name", name).put("description", description).put("inputSchema", inputSchema);
    }
}
