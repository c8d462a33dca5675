/*
 * Serves MCP JSON-RPC over a small hand-written HTTP/1.1 layer. readRequest parses one request
 * from a stream into an HttpRequest. handleRequest routes it by method and writes exactly one
 * response through writeResponse, which always adds Connection: close and fixed CORS headers. A
 * POST body passes authorize, goes to JsonRpcDispatcher, and becomes either a 200 JSON reply
 * tagged with this instance's session id or an empty 202. requestCounter counts accepted POSTs and
 * copies each new value into McpSettings.requestCount.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MCP（Model Context Protocol）HTTP 服务器实现。
 *
 * 协议：Streamable HTTP（JSON-RPC 2.0 over HTTP POST）。
 *
 * 请求方法：
 *   POST   —— MCP JSON-RPC 请求入口（返回 application/json 或 202 Accepted）
 *   GET    —— SSE 未启用，返回 405
 *   DELETE —— 恒返回成功
 *   其他   —— 返回 405
 */
public final class McpHttpServer {

    /** 请求体最大字节数（16MB） */
    private static final int MAX_BODY_BYTES = 16 * 1024 * 1024;
    /** 单行请求头最大字符数（16K） */
    private static final int MAX_HEADER_BYTES = 16 * 1024;

    /** 线程池 */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * These three fields are volatile, so a value one thread writes is seen by the next read on
     * any other thread; port is read by buildIndexPage.
     */
    public volatile ServerSocket serverSocket;
    public volatile boolean running = false;
    public volatile int port;

    /** 会话 ID（初始化时生成，用于 Mcp-Session-Id 头） */
    public final String sessionId = UUID.randomUUID().toString();

    /** 请求计数器（原子递增） */
    public final AtomicInteger requestCounter = new AtomicInteger(0);

    // ==================== HTTP 解析工具 ====================

    /** URL 解码（UTF-8，处理 %xx 和 +），失败时返回原串 */
    public static String urlDecode(String s) {
        try {
            // URLDecoder also turns '+' into a space, so "a%2Bb+c" becomes "a+b c". A malformed
            // escape such as a lone '%' throws and lands in the catch.
            return URLDecoder.decode(s, "UTF-8");
        } catch (Throwable e) {
            return s;
        }
    }

    /** 读取一行（LF 结尾，去掉末尾 CR），未读到任何字符即 EOF 时返回 null */
    public static String readLine(BufferedInputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        // Reads single bytes and casts each to char, so multi-byte UTF-8 in a header arrives as
        // one char per byte. The limit counts these chars, CR included, and trips at 16385.
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                // 去掉末尾的 \r
                if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '\r') {
                    sb.setLength(sb.length() - 1);
                }
                return sb.toString();
            }
            sb.append((char) c);
            if (sb.length() > MAX_HEADER_BYTES) {
                throw new IOException("请求头过长");
            }
        }
        // A last line with no LF is still returned; null comes only when the stream ends before
        // any byte.
        if (sb.length() == 0) return null;
        return sb.toString();
    }

    /** 解析完整 HTTP 请求（request line + headers + body） */
    public static HttpRequest readRequest(BufferedInputStream in) throws IOException {
        // 请求行
        String reqLine = readLine(in);
        // A blank or missing request line gives null instead of an exception. Only method and
        // target are used, so the HTTP version is ignored and a two-token line is accepted.
        if (reqLine == null || StringUtils.isBlank(reqLine)) return null;
        List<String> rl = StringUtils.split(reqLine, " ");
        if (rl.size() < 2) return null;
        String method = rl.get(0).toUpperCase(Locale.ROOT);
        String fullPath = rl.get(1);

        // 路径与查询
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        // The target is split before any decoding, so an encoded %3F stays in the path. Example:
        // /mcp?token=a%2Bb&x&&y=1 gives path /mcp and query {token=a+b, x=, y=1}. A repeated key
        // keeps its first position but takes the last value.
        int q = fullPath.indexOf('?');
        if (q >= 0) {
            path = fullPath.substring(0, q);
            String qs = fullPath.substring(q + 1);
            if (qs.length() > 0) {
                for (String pair : (List<String>) StringUtils.split(qs, "&")) {
                    if (pair.length() == 0) continue;
                    int eq = pair.indexOf('=');
                    String k = eq >= 0 ? pair.substring(0, eq) : pair;
                    String v = eq >= 0 ? pair.substring(eq + 1) : "";
                    query.put(urlDecode(k), urlDecode(v));
                }
            }
        } else {
            path = fullPath;
        }

        // 请求头
        Map<String, String> headers = new LinkedHashMap<>();
        String line;
        while ((line = readLine(in)) != null && line.length() > 0) {
            int colon = line.indexOf(':');
            // Names are lowercased, so lookups such as "content-length" match any casing. Lines
            // with no colon, or starting with one, are skipped, and a repeated header keeps its
            // last value. The loop ends at the blank separator line or at EOF.
            if (colon > 0) {
                String k = StringUtils.trim(line.substring(0, colon)).toString().toLowerCase(Locale.ROOT);
                String v = StringUtils.trim(line.substring(colon + 1)).toString();
                headers.put(k, v);
            }
        }

        // 请求体
        byte[] body = new byte[0];
        String transferEncoding = headers.get("transfer-encoding");
        boolean isChunked = transferEncoding != null
                && StringUtils.contains(transferEncoding, "chunked", true);
        // Chunked encoding wins when both headers are present, because Content-Length is only read
        // in the else branch.
        if (isChunked) {
            // 简单处理 chunked：逐块读取
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            for (;;) {
                String sizeLine = readLine(in);
                if (sizeLine == null) break;
                String hex = StringUtils.trim(StringUtils.substringBefore(sizeLine, ';')).toString();
                Integer size = NumberParser.parseIntOrNull(hex, 16);
                // An unparsable or negative size quietly ends the body with what was read so far.
                if (size == null || size < 0) break;
                if (size == 0) {
                    // Only one line after the zero chunk is consumed, which is the closing CRLF
                    // when no trailers are sent.
                    readLine(in); // 跳过结束块后的一行
                    break;
                }
                // Written as a subtraction so the buffered total plus size cannot overflow int.
                // With 15 MB buffered, a 2 MB chunk exceeds the 1 MB left and throws.
                if (size > MAX_BODY_BYTES - baos.size()) throw new IOException("请求体过大（上限 16MB）");
                byte[] chunk = new byte[size];
                int read = 0;
                while (read < size) {
                    int r = in.read(chunk, read, size - read);
                    // On early EOF only the bytes actually received are kept for this chunk.
                    if (r == -1) break;
                    read += r;
                }
                baos.write(chunk, 0, read);
                readLine(in); // 跳过 chunk 后的 CRLF
            }
            body = baos.toByteArray();
        } else {
            String contentLength = headers.get("content-length");
            if (contentLength != null) {
                Integer len = NumberParser.parseIntOrNull(contentLength, 10);
                // A missing, unparsable, zero or negative length leaves the body empty.
                int n = len != null ? (int) len : 0;
                if (n > 0) {
                    if (n > MAX_BODY_BYTES) throw new IOException("请求体过大（上限 16MB）");
                    body = new byte[n];
                    int read = 0;
                    while (read < n) {
                        int r = in.read(body, read, n - read);
                        if (r == -1) break;
                        read += r;
                    }
                    if (read != n) {
                        // A stream that ends early shrinks the body to the bytes received instead
                        // of failing.
                        body = Arrays.copyOf(body, read);
                    }
                }
            }
        }

        // The path is decoded only here, after the query has been split off.
        return new HttpRequest(method, urlDecode(path), query, headers, body);
    }

    /** 写入响应（含 CORS 头） */
    public static void writeResponse(BufferedOutputStream out, int status, String contentType,
                                     byte[] body, Map<String, String> extraHeaders) throws IOException {
        String statusText;
        // Codes not listed, such as 403, still get the phrase OK, while the number itself is
        // written as given.
        switch (status) {
            case 200: statusText = "OK"; break;
            case 202: statusText = "Accepted"; break;
            case 204: statusText = "No Content"; break;
            case 400: statusText = "Bad Request"; break;
            case 401: statusText = "Unauthorized"; break;
            case 404: statusText = "Not Found"; break;
            case 405: statusText = "Method Not Allowed"; break;
            case 413: statusText = "Payload Too Large"; break;
            case 500: statusText = "Internal Server Error"; break;
            default:  statusText = "OK"; break;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("HTTP/1.1 ").append(status).append(' ').append(statusText).append("\r\n");
        sb.append("Content-Type: ").append(contentType).append("\r\n");
        // The length is body.length in bytes, so callers must pass already-encoded bytes.
        sb.append("Content-Length: ").append(body.length).append("\r\n");
        // Tells the client the connection ends after this response, so each connection carries one
        // request.
        sb.append("Connection: close\r\n");
        // CORS
        sb.append("Access-Control-Allow-Origin: *\r\n");
        sb.append("Access-Control-Allow-Methods: GET, POST, DELETE, OPTIONS\r\n");
        sb.append("Access-Control-Allow-Headers: Content-Type, Authorization, X-MCP-Token, " +
                "Mcp-Session-Id, MCP-Protocol-Version, Accept\r\n");
        sb.append("Access-Control-Expose-Headers: Mcp-Session-Id\r\n");
        // Extra headers follow the fixed ones unchecked, so a key already written above appears
        // twice.
        for (Map.Entry<String, String> e : extraHeaders.entrySet()) {
            sb.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
        }
        sb.append("\r\n");
        // Sends the head, then the body. The flush is needed because out is buffered and would
        // otherwise hold the response back.
        out.write(sb.toString().getBytes(TextEncodings.UTF_8));
        if (body.length > 0) out.write(body);
        out.flush();
    }

    /** 便捷方法：写 JSON 响应 */
    public static void writeJson(BufferedOutputStream out, int status, String json) throws IOException {
        writeResponse(out, status, "application/json; charset=utf-8",
                json.getBytes(TextEncodings.UTF_8), EmptyMap.EMPTY);
    }

    // ==================== 请求处理 ====================

    /**
     * 认证开启且已配置令牌时，校验 Authorization Bearer 头、X-MCP-Token 头或 ?token= 参数，
     * 任一与令牌一致即通过（逐字符异或比较，耗时与内容无关）。
     */
    private static boolean authorize(HttpRequest req) {
        // Authentication passes outright when it is switched off or the configured token is blank,
        // so an unset token leaves POST open.
        if (!McpSettings.isAuthRequired()) return true;
        String expected = (String) McpSettings.token.getValue();
        if (StringUtils.isBlank(expected)) return true;
        Map<String, String> headers = req.headers;
        String auth = headers.get("authorization");
        String bearer = null;
        // The scheme match ignores case, so "bearer xyz" works, and the rest is trimmed.
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            bearer = StringUtils.trim(auth.substring(7)).toString();
        }
        String[] candidates = {bearer, headers.get("x-mcp-token"),
                req.query.get("token")};
        for (String candidate : candidates) {
            // Candidates are tried in order: Bearer, X-MCP-Token, then ?token. The first match
            // wins, and a candidate of another length is skipped before any character is compared.
            if (candidate == null || candidate.length() != expected.length()) continue;
            int diff = 0;
            for (int i = 0; i < candidate.length(); i++) {
                // Differences pile up with no early exit. For expected "abc" and candidate "abd",
                // diff becomes 'c'^'d' = 7 and the candidate fails.
                diff |= candidate.charAt(i) ^ expected.charAt(i);
            }
            if (diff == 0) return true;
        }
        return false;
    }

    public final void handleRequest(HttpRequest req, BufferedOutputStream out) throws IOException, JSONException {
        // readRequest already uppercased the method, so lowercase methods still match. The path is
        // never checked, so every path behaves the same.
        switch (req.method) {
            case "POST":
                // MCP JSON-RPC 入口（不区分路径）
                if (!authorize(req)) {
                    // 返回 401 + WWW-Authenticate 头
                    String msg = new JSONObject()
                            .put("error", "unauthorized")
                            .put("hint", "请在 Authorization 头中提供 Bearer 令牌，或使用 ?token= 参数")
                            .toString();
                    // The rejection is logged to RecentErrors before the 401 goes out.
                    RecentErrors.add("auth", "拒绝未认证请求", false);
                    writeResponse(out, 401, "application/json; charset=utf-8",
                            msg.getBytes(TextEncodings.UTF_8),
                            Collections.singletonMap(
                                    "WWW-Authenticate", "Bearer"));
                    return;
                }
                String body = new String(req.body, TextEncodings.UTF_8);
                // A blank body is turned away before counting, so only authorized POSTs with a
                // body reach requestCounter.
                if (StringUtils.isBlank(body)) {
                    writeJson(out, 400, new JSONObject().put("error", "empty body").toString());
                    return;
                }
                // 请求计数 +1
                int count = requestCounter.incrementAndGet();
                // The atomic counter holds the true value and McpSettings gets a copy. If requests
                // are handled on several threads, these copies can be written out of order.
                McpSettings.requestCount.setValue(count);
                String response;
                try {
                    // Any Throwable from dispatch becomes a JSON-RPC -32603 reply with a null id,
                    // so this branch always ends in a 200 with a body.
                    response = JsonRpcDispatcher.dispatch(body);
                } catch (Throwable t) {
                    // 记录异常并返回 JSON-RPC 内部错误
                    RecentErrors.add("rpc",
                            "协议处理异常：" + (t.getMessage() != null ? t.getMessage() : t.getClass().getSimpleName()), false);
                    response = JsonRpcDispatcher.errorResponse(null, -32603,
                            "Internal error: " + (t.getMessage() != null ? t.getMessage() : t.getClass().getSimpleName())).toString();
                }
                // A null result from dispatch marks a notification, answered with 202, no body and
                // no session header.
                if (response == null) {
                    // notification：返回 202 Accepted
                    writeResponse(out, 202, "application/json; charset=utf-8",
                            new byte[0], EmptyMap.EMPTY);
                } else {
                    // 返回 JSON 响应（含 Mcp-Session-Id）
                    writeResponse(out, 200, "application/json; charset=utf-8",
                            response.getBytes(TextEncodings.UTF_8),
                            Collections.singletonMap("Mcp-Session-Id", sessionId));
                }
                break;

            // GET gets 405 with an Allow header, and writeResponse still adds the CORS headers.
            case "GET":
                // SSE 未启用：返回 405
                writeResponse(out, 405, "application/json; charset=utf-8",
                        "{\"error\":\"SSE 未启用，请使用 POST /mcp 发送 JSON-RPC 请求\"}".getBytes(TextEncodings.UTF_8),
                        Collections.singletonMap("Allow", "POST, DELETE, OPTIONS"));
                break;

            case "DELETE":
                // 恒返回成功
                writeJson(out, 200, "{\"ok\":true}");
                break;

            // OPTIONS lands here too and gets 405, carrying the same CORS headers as every other
            // response.
            default:
                writeResponse(out, 405, "application/json; charset=utf-8",
                        "{\"error\":\"method not allowed\"}".getBytes(TextEncodings.UTF_8),
                        Collections.singletonMap("Allow", "POST, DELETE, OPTIONS"));
                break;
        }
    }

    /**
     * 生成 HTML 信息页：版本、端点、工具数量、端口与认证状态。
     * 去除多行字符串的公共缩进后返回。
     */
    public final String buildIndexPage() {
        // The tool count is the size of the tools list read at call time.
        int toolCount = ((List) McpToolSupport.tools.getValue()).size();
        int p = this.port;
        // Reflects only isAuthRequired; authorize also lets requests through when the token is
        // blank, which the page does not show.
        String authHint = McpSettings.isAuthRequired() ? "Bearer 令牌" : "已关闭";
        // port is read a second time for the URL example, separately from the port row.
        int urlPort = this.port;
        return IndentTrimmer.normalize(StringFormat.buildWithInts(
                "\n        <!DOCTYPE html>"
                + "\n        <html lang=\"zh-CN\">"
                + "\n        <head>"
                + "\n          <meta charset=\"utf-8\">"
                + "\n          <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "\n          <title>SQLlite MCP Server</title>"
                + "\n          <style>"
                + "\n            body{font-family:-apple-system,BlinkMacSystemFont,\"Segoe UI\",sans-serif;background:#0f1115;color:#e6e8ee;margin:0;padding:32px}"
                + "\n            .card{max-width:640px;margin:0 auto;background:#181b22;border:1px solid #262a33;border-radius:16px;padding:24px}"
                + "\n            h1{font-size:22px;margin:0 0 4px}"
                + "\n            .sub{color:#8b93a7;font-size:13px;margin-bottom:20px}"
                + "\n            code{background:#0b0d11;padding:2px 6px;border-radius:6px;font-size:13px}"
                + "\n            .row{display:flex;justify-content:space-between;padding:10px 0;border-top:1px solid #262a33;font-size:14px}"
                + "\n            .k{color:#8b93a7}"
                + "\n            .dot{display:inline-block;width:8px;height:8px;border-radius:50%;background:#42d392;margin-right:6px}"
                + "\n          </style>"
                + "\n        </head>"
                + "\n        <body>"
                + "\n          <div class=\"card\">"
                + "\n            <h1><span class=\"dot\"></span>SQLlite MCP Server</h1>"
                + "\n            <div class=\"sub\">Model Context Protocol · Streamable HTTP</div>"
                + "\n            <div class=\"row\"><span class=\"k\">版本</span><span>1.4.0</span></div>"
                + "\n            <div class=\"row\"><span class=\"k\">端点</span><span><code>POST /mcp</code></span></div>"
                + "\n            <div class=\"row\"><span class=\"k\">工具数量</span><span>",
                toolCount,
                "</span></div>\n            <div class=\"row\"><span class=\"k\">端口</span><span>",
                p,
                "</span></div>\n            <div class=\"row\"><span class=\"k\">认证</span><span>")
                .append(authHint)
                .append("</span></div>"
                        + "\n            <p style=\"color:#8b93a7;font-size:13px;margin-top:20px\">"
                        + "\n              在支持 MCP 的客户端中，把服务器地址填写为 <code>http://本机IP:")
                .append(urlPort)
                .append("/mcp</code>，"
                        + "\n              并在请求头中加入 <code>Authorization: Bearer 令牌</code>。"
                        + "\n            </p>"
                        + "\n          </div>"
                        + "\n        </body>"
                        + "\n        </html>"
                        + "\n    ")
                .toString());
    }
}
