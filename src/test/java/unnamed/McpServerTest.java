/*
 * Starts McpService under Robolectric and drives the HTTP server with hand-built HTTP/1.1 requests
 * over real sockets on 127.0.0.1. start saves settings with a free port and a token, and each test
 * then sends requests, checking the status line, headers and JSON body. stop destroys the service
 * so the port is released before the next test. McpSettings is static, so start must reset and
 * reload it before every test.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dbstudio.app.mcp.McpService;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** McpService and McpHttpServer over real sockets on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class McpServerTest {
    /**
     * Only tests that send this in a header or query parameter get past the token check.
     */
    private static final String TOKEN = "t0ken";
    private ServiceController<McpService> service;
    private int port;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        McpToolSupport.appContext = app;
        // Binding to port 0 lets the OS pick a free port, and closing the socket at once leaves it
        // free for the service to bind.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Clearing prefs makes load read the settings again, so values from an earlier test do not
        // carry over.
        McpSettings.prefs = null;
        McpSettings.load(app);
        McpSettings.save(app, true, "127.0.0.1", port, true, TOKEN);
        // startCommand launches the server, and the next assertion confirms that it is listening
        // on the chosen port.
        service = Robolectric.buildService(McpService.class).create().startCommand(0, 1);
        assertEquals(port, McpSettings.getRunningPort());
    }

    @After
    public void stop() {
        if (service != null) service.destroy();
    }

    /**
     * Builds a raw request with a Content-Length that matches the UTF-8 body. readAllBytes waits
     * until the server closes the connection, so it relies on the server closing after each
     * response.
     */
    private String http(String method, String target, String body, String... headers) throws Exception {
        try (Socket s = new Socket("127.0.0.1", port)) {
            StringBuilder req = new StringBuilder(method + " " + target + " HTTP/1.1\r\nHost: test\r\n");
            for (String h : headers) req.append(h).append("\r\n");
            byte[] b = body.getBytes(UTF_8);
            req.append("Content-Length: ").append(b.length).append("\r\n\r\n");
            OutputStream out = s.getOutputStream();
            out.write(req.toString().getBytes(UTF_8));
            out.write(b);
            out.flush();
            return new String(s.getInputStream().readAllBytes(), UTF_8);
        }
    }

    private static int status(String response) {
        // Characters 9 to 12 of a status line such as "HTTP/1.1 200 OK" are the code.
        return Integer.parseInt(response.substring(9, 12));
    }

    private static JSONObject json(String response) throws Exception {
        // The body starts after the first blank line, which ends the headers.
        return new JSONObject(response.substring(response.indexOf("\r\n\r\n") + 4));
    }

    private static String rpc(int id, String method, String params) {
        return "{\"jsonrpc\":\"2.0\",\"id\":" + id + ",\"method\":\"" + method + "\",\"params\":" + params + "}";
    }

    @Test
    public void healthAndInfoPage() throws Exception {
        JSONObject health = json(http("GET", "/health", ""));
        assertEquals("ok", health.getString("status"));
        assertEquals(port, health.getInt("port"));
        assertEquals(34, health.getInt("tools"));
        assertEquals(200, status(http("GET", "/healthz", "")));
        String page = http("GET", "/", "");
        assertTrue(page.contains("Content-Type: text/html") && page.contains("\r\n\r\n<!DOCTYPE html>\n<html"));
        // The info page shows the tool count (34) and the port in span elements.
        assertTrue(page.contains("<span>34</span>") && page.contains("<span>" + port + "</span>"));
    }

    @Test
    public void jsonRpcSessionNotificationAndCount() throws Exception {
        String auth = "Authorization: Bearer " + TOKEN;
        String init = http("POST", "/mcp", rpc(1, "initialize", "{}"), auth);
        assertEquals(200, status(init));
        // initialize returns an Mcp-Session-Id header, but later requests here do not send it back
        // and still succeed.
        assertTrue(init.contains("Mcp-Session-Id: "));
        assertTrue(json(init).getJSONObject("result").has("protocolVersion"));
        assertEquals(34, json(http("POST", "/mcp", rpc(2, "tools/list", "{}"), auth)).getJSONObject("result").getJSONArray("tools").length());
        JSONObject call = json(http("POST", "/mcp", rpc(3, "tools/call", "{\"name\":\"server_info\",\"arguments\":{}}"), auth));
        assertFalse(call.getJSONObject("result").optBoolean("isError"));
        // A notification gets 202 Accepted with no JSON-RPC reply.
        assertEquals(202, status(http("POST", "/mcp", "{\"jsonrpc\":\"2.0\",\"method\":\"notifications/initialized\"}", auth)));
        // The four POSTs to /mcp in this test, including the notification, give a count of 4.
        assertEquals(4, ((Number) McpSettings.requestCount.getValue()).intValue());
    }

    @Test
    public void tokenAuth() throws Exception {
        String body = rpc(1, "tools/list", "{}");
        String denied = http("POST", "/mcp", body);
        assertEquals(401, status(denied));
        // A request with no credentials gets 401 with a Bearer challenge, and a wrong token is
        // also rejected.
        assertTrue(denied.contains("WWW-Authenticate: Bearer"));
        assertEquals(401, status(http("POST", "/mcp", body, "Authorization: Bearer wrong")));
        assertEquals(200, status(http("POST", "/mcp", body, "X-MCP-Token: " + TOKEN)));
        // The token is accepted as an Authorization Bearer header, an X-MCP-Token header or a
        // token query parameter.
        assertEquals(200, status(http("POST", "/mcp?token=" + TOKEN, body)));
    }

    @Test
    public void otherRoutesAndStop() throws Exception {
        // An authorised POST with an empty body is 400.
        assertEquals(400, status(http("POST", "/mcp", "", "X-MCP-Token: " + TOKEN)));
        // OPTIONS, GET, DELETE and the unknown path get their statuses without a token.
        assertEquals(204, status(http("OPTIONS", "/mcp", "")));
        assertEquals(405, status(http("GET", "/mcp", "")));
        assertEquals(200, status(http("DELETE", "/mcp", "")));
        assertEquals(404, status(http("GET", "/nope", "")));
        service.destroy();
        service = null;
        assertEquals(0, McpSettings.getRunningPort());
        // Binding the same address and port succeeds only if the destroyed service released its
        // socket.
        new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")).close();
    }
}
