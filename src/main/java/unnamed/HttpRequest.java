package unnamed;

import java.util.Map;

/** One parsed HTTP request: method, decoded path, query parameters, lower-case headers, body. */
public final class HttpRequest {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> headers;
    public final byte[] body;

    public HttpRequest(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
    }
}
