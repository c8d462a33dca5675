/*
 * Runnable that switches on kind to run one of several unrelated jobs, casting target and payload
 * differently per case. Kinds 0 to 2 apply translation responses, dispatch a mode update, or
 * replace the navigation back stack with a single screen. Kind 3 is the server's accept loop and
 * hands each client to a kind 4 task on the executor. Kind 4 reads one HTTP request, routes it by
 * method and path, and closes the socket. Any other kind attaches a LifecycleBinding to a
 * lifecycle unless the binding is disposed.
 */
package unnamed;

import android.util.LongSparseArray;

import com.dbstudio.app.MainActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

import org.json.JSONObject;

public final class ServerTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object payload;

    /**
     * Callers must pair kind with the matching target and payload types, because run casts them
     * without checks.
     */
    public ServerTask(Object a, Object b, byte kind) {
        this.kind = kind;
        this.target = a;
        this.payload = b;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TranslationHelper.applyResponses((TranslationHost) this.target, (LongSparseArray) this.payload);
                break;
            case 1:
                MainActivity activity = (MainActivity) this.target;
                Mode mode = (Mode) this.payload;
                activity.dispatcher.dispatch(new ModeUpdate(mode, activity));
                break;
            case 2:
                MainActivity hostActivity = (MainActivity) this.target;
                Screen screen = (Screen) this.payload;
                ScreenList stack = hostActivity.navigation.backStack;
                // Clearing before adding leaves the stack holding exactly that one screen.
                stack.clear();
                stack.add(screen);
                break;
            case 3:
                McpHttpServer server = (McpHttpServer) this.target;
                ServerSocket listener = (ServerSocket) this.payload;
                // running is checked only between accepts, and any failure from accept ends the
                // loop.
                while (server.running) {
                    Socket client;
                    try {
                        client = listener.accept();
                    } catch (Throwable ex) {
                        break;
                    }
                    try {
                        // Each client is handled on the executor so that a slow request does not
                        // hold up accepting; if the executor throws, the error is ignored and the
                        // loop continues.
                        server.executor.execute(new ServerTask(server, client, (byte) 4));
                    } catch (Throwable ex2) {
                    }
                }
                break;
            case 4:
                EmptyMap emptyHeader = EmptyMap.INSTANCE;
                McpHttpServer httpServer = (McpHttpServer) this.target;
                Socket client2 = (Socket) this.payload;
                client2.getClass();
                try {
                    // A 30000 ms read timeout makes a silent client fail out of readRequest
                    // instead of blocking without limit.
                    client2.setSoTimeout(30000);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(client2.getInputStream());
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(client2.getOutputStream());
                    HttpRequest request = McpHttpServer.readRequest(bufferedInputStream);
                    // A null request gets no response, but the socket is still closed below.
                    if (request != null) {
                        // OPTIONS on any path gets an empty 204 reply.
                        if (request.method.equals("OPTIONS")) {
                            McpHttpServer.writeResponse(bufferedOutputStream, 204, "text/plain; charset=utf-8", new byte[0], emptyHeader);
                        } else if (CoreUtils.areEqual(request.path, "/health") || CoreUtils.areEqual(request.path, "/healthz")) {
                            JSONObject object = new JSONObject().put("status", "ok").put("server", "sqllite-mcp").put("version", "1.4.0").put("transport", "streamable-http").put("port", httpServer.port);
                            String json = object.put("tools", ((List) McpToolSupport.tools.getValue()).size()).toString();
                            json.getClass();
                            McpHttpServer.writeJson(bufferedOutputStream, 200, json);
                        } else if (CoreUtils.areEqual(request.path, "/") && request.method.equals("GET")) {
                            byte[] bytes = httpServer.buildIndexPage().getBytes(TextEncodings.UTF_8);
                            bytes.getClass();
                            McpHttpServer.writeResponse(bufferedOutputStream, 200, "text/html; charset=utf-8", bytes, emptyHeader);
                        } else if (CoreUtils.areEqual(request.path, "/mcp") || CoreUtils.areEqual(request.path, "/")) {
                            httpServer.handleRequest(request, bufferedOutputStream);
                        } else {
                            // Every other path gets a 404 JSON body.
                            String json = new JSONObject().put("error", "not found").toString();
                            json.getClass();
                            McpHttpServer.writeJson(bufferedOutputStream, 404, json);
                        }
                    }
                } catch (Throwable th) {
                    // The failure is logged to RecentErrors under http with a fixed prefix and the
                    // message, or the exception's simple class name when the message is null. A
                    // failure while logging is dropped.
                    try {
                        String str = th.getMessage();
                        RecentErrors.add("http", "\u8fde\u63a5\u5f02\u5e38\uff1a".concat(str == null ? th.getClass().getSimpleName() : str), false);
                    } catch (Throwable th2) {
                    }
                }
                // Close runs after both success and failure, a close error is ignored, and either
                // path leaves the switch.
                try {
                    client2.close();
                    break;
                } catch (Throwable th3) {
                    break;
                }
            // Any kind other than 0 to 4 lands here.
            default:
                LifecycleBinding binding = (LifecycleBinding) this.target;
                LifecycleHandle lifecycle = (LifecycleHandle) this.payload;
                // A disposed binding is left untouched, so a task that runs after disposal does
                // not start observing.
                if (!binding.disposed) {
                    binding.lifecycle = lifecycle;
                    lifecycle.addObserver(binding);
                    break;
                }
                break;
        }
    }
}
