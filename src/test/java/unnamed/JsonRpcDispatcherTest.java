/*
 * Calls JsonRpcDispatcher.dispatch directly with JSON-RPC request bodies and parses the reply. rpc
 * returns the parsed reply, and error reduces it to its id and error code. The tests cover
 * initialize, ping, tools/list, notifications and the standard JSON-RPC error codes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON-RPC 2.0 methods and errors of the MCP endpoint, through dispatch as McpHttpServer calls it. */
@RunWith(RobolectricTestRunner.class)
public class JsonRpcDispatcherTest {
    private static JSONObject rpc(String body) throws Exception {
        return new JSONObject(JsonRpcDispatcher.dispatch(body));
    }

    private static String error(String body) throws Exception {
        JSONObject r = rpc(body);
        return r.get("id") + " " + r.getJSONObject("error").getInt("code");
    }

    @Test
    public void methods() throws Exception {
        // The protocol version the client sends is echoed back in the result.
        JSONObject init = rpc("{\"jsonrpc\":\"2.0\",\"id\":\"a\",\"method\":\"initialize\",\"params\":{\"protocolVersion\":\"2025-06-18\"}}");
        assertEquals("a", init.getString("id"));
        JSONObject r = init.getJSONObject("result");
        assertEquals("2025-06-18", r.getString("protocolVersion"));
        assertEquals("{\"name\":\"sqllite-mcp\",\"version\":\"1.4.0\"}", r.getJSONObject("serverInfo").toString());
        assertTrue(r.getJSONObject("capabilities").has("tools"));
        assertEquals("{}", rpc("{\"jsonrpc\":\"2.0\",\"id\":2,\"method\":\"ping\"}").getJSONObject("result").toString());
        JSONArray tools = rpc("{\"jsonrpc\":\"2.0\",\"id\":3,\"method\":\"tools/list\"}").getJSONObject("result").getJSONArray("tools");
        List names = new ArrayList();
        for (int i = 0; i < tools.length(); i++) {
            JSONObject t = tools.getJSONObject(i), schema = t.getJSONObject("inputSchema");
            names.add(t.getString("name"));
            // Every tool must have a description and an object input schema. The inner loop checks
            // that each required argument is also declared under properties.
            assertTrue(!t.getString("description").isEmpty() && "object".equals(schema.getString("type")));
            JSONArray req = schema.getJSONArray("required");
            for (int j = 0; j < req.length(); j++) assertTrue(t + "", schema.getJSONObject("properties").has(req.getString(j)));
        }
        assertEquals("[db_list, db_open, db_create, db_info, db_close, db_write_back, db_vacuum, db_vacuum_into, table_list, "
                + "table_schema, table_create, table_drop, table_rename, table_add_column, table_drop_column, data_query, data_count, "
                + "data_search, data_insert, data_update, data_delete, sql_query, sql_execute, export_data, import_data, diff_schema, "
                + "diff_data, file_list, file_read, file_write, app_state, app_navigate, app_preferences, server_info]", names.toString());
        // Index 31 is app_navigate, whose tab argument is limited to these six values.
        assertEquals("[\"database\",\"data\",\"compare\",\"sql\",\"settings\",\"mcp\"]", tools.getJSONObject(31)
                .getJSONObject("inputSchema").getJSONObject("properties").getJSONObject("tab").getJSONArray("enum").toString());
        // A message without an id is a notification, and dispatch returns null so that no reply is
        // sent.
        assertNull(JsonRpcDispatcher.dispatch("{\"jsonrpc\":\"2.0\",\"method\":\"notifications/initialized\"}"));
    }

    @Test
    public void errors() throws Exception {
        // -32700 is the parse error; the body cannot be read, so the id is null.
        assertEquals("null -32700", error("{\"jsonrpc\":"));
        // A request without a method is -32600 Invalid Request, but its id 5 is still echoed.
        assertEquals("5 -32600", error("{\"jsonrpc\":\"2.0\",\"id\":5}"));
        assertEquals("null -32600", error("[{\"jsonrpc\":\"2.0\",\"id\":4,\"method\":\"ping\"}]")); // no batches in 2025-06-18
        // An unsupported method gives -32601.
        assertEquals("6 -32601", error("{\"jsonrpc\":\"2.0\",\"id\":6,\"method\":\"resources/list\"}"));
        JSONObject r = rpc("{\"jsonrpc\":\"2.0\",\"id\":7,\"method\":\"tools/call\",\"params\":{\"name\":\"nope\",\"arguments\":{}}}");
        // An unknown tool name is reported as -32602 Invalid params, not as a tool result with
        // isError.
        assertEquals("{\"code\":-32602,\"message\":\"Unknown tool: nope\"}", r.getJSONObject("error").toString());
    }
}
