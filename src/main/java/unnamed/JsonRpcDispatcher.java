package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** MCP's JSON-RPC 2.0 methods over the tool list: initialize, ping, tools/list, tools/call; notifications get no answer. */
public final class JsonRpcDispatcher {
    public static final String PROTOCOL_VERSION = "2025-06-18";

    private JsonRpcDispatcher() {
    }

    /** Answers one request body; null when nothing is to be answered (a notification). */
    public static String dispatch(String body) throws JSONException {
        Object parsed;
        try {
            parsed = new JSONTokener(body).nextValue();
        } catch (JSONException e) {
            return errorResponse(null, -32700, "Parse error: " + e.getMessage()).toString();
        }
        JSONObject r = handle(parsed);
        return r == null ? null : r.toString();
    }

    private static JSONObject handle(Object message) throws JSONException {
        if (!(message instanceof JSONObject)) return errorResponse(null, -32600, "Invalid Request");
        JSONObject req = (JSONObject) message;
        Object id = req.has("id") ? req.get("id") : null;
        Object method = req.opt("method");
        if (!(method instanceof String) || (id != null && id != JSONObject.NULL && !(id instanceof String) && !(id instanceof Number))) {
            return errorResponse(id, -32600, "Invalid Request");
        }
        if (id == null) {
            // a notification (notifications/initialized, cancelled, ...): nothing to answer
            return null;
        }
        JSONObject params = req.optJSONObject("params");
        if (params == null) params = new JSONObject();
        JSONObject result;
        switch ((String) method) {
            case "initialize":
                result = new JSONObject().put("protocolVersion", PROTOCOL_VERSION)
                        .put("capabilities", new JSONObject().put("tools", new JSONObject().put("listChanged", false)))
                        .put("serverInfo", new JSONObject().put("name", "sqllite-mcp").put("version", "1.4.0"));
                break;
            case "ping":
                result = new JSONObject();
                break;
            case "tools/list": {
                JSONArray tools = new JSONArray();
                for (Object t : (List) McpToolSupport.tools.getValue()) tools.put(((McpTool) t).toJson());
                result = new JSONObject().put("tools", tools);
                break;
            }
            case "tools/call": {
                String name = params.optString("name", "");
                McpTool tool = find(name);
                if (tool == null) return errorResponse(id, -32602, "Unknown tool: " + name);
                JSONObject args = params.optJSONObject("arguments");
                result = callTool(tool, args == null ? new JSONObject() : args);
                break;
            }
            default:
                return errorResponse(id, -32601, "Method not found: " + method);
        }
        return new JSONObject().put("jsonrpc", "2.0").put("id", id).put("result", result);
    }

    public static McpTool find(String name) {
        for (Object t : (List) McpToolSupport.tools.getValue()) {
            if (((McpTool) t).name.equals(name)) return (McpTool) t;
        }
        return null;
    }

    /** The tools/call result: text content, structured content when the tool gives an object, isError; a throw becomes an error result. */
    public static JSONObject callTool(McpTool tool, JSONObject args) throws JSONException {
        String text;
        Object structured = null;
        boolean isError;
        try {
            ToolResult r = tool.call(args);
            text = r.text;
            structured = r.structured;
            isError = r.isError;
        } catch (Throwable t) {
            Throwable cause = t.getCause() != null && t.getMessage() == null ? t.getCause() : t;
            text = cause.getMessage() != null ? cause.getMessage() : cause.getClass().getSimpleName();
            isError = true;
        }
        JSONObject result = new JSONObject()
                .put("content", new JSONArray().put(new JSONObject().put("type", "text").put("text", text == null ? "" : text)))
                .put("isError", isError);
        if (structured instanceof JSONObject) result.put("structuredContent", structured);
        return result;
    }

    public static JSONObject errorResponse(Object id, int code, String message) {
        try {
            return new JSONObject().put("jsonrpc", "2.0").put("id", id == null ? JSONObject.NULL : id)
                    .put("error", new JSONObject().put("code", code).put("message", message));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
