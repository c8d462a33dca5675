/*
 * Runs the MCP HTTP server while the service is started. Each start command closes any running
 * server, reloads settings and binds a fresh ServerSocket. On success, the accept work goes to the
 * server's executor and the bound port is published. On any failure, the half-built server is
 * closed, an error is recorded and the service stops itself. close marks the server stopped,
 * closes the socket, shuts down the executor, waits up to two seconds and resets the published
 * port to 0.
 */
package com.dbstudio.app.mcp;

import android.content.Intent;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import unnamed.McpHttpServer;
import unnamed.McpServiceCompanion;
import unnamed.McpSettings;
import unnamed.RecentErrors;
import unnamed.ServerTask;
import unnamed.ServiceBase;

/**
 * Runs the MCP HTTP server while started: binds McpSettings' address and port, serves on the server's
 * executor and publishes the bound port as McpSettings.runningPort (0 while stopped).
 */
public final class McpService extends ServiceBase {
    public static final McpServiceCompanion Companion = new McpServiceCompanion();

    private McpHttpServer server;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Closing first lets a repeated start rebind the same port.
        stopServer();
        McpSettings.load(this);
        McpHttpServer s = new McpHttpServer();
        try {
            ServerSocket socket = new ServerSocket();
            s.serverSocket = socket;
            // Address reuse lets a restart bind a port whose previous socket is still in
            // TIME_WAIT.
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(McpSettings.getBindAddress(), McpSettings.getPort()));
            // The actual bound port is read back, so a configured port of 0 publishes the port the
            // system picked.
            s.port = socket.getLocalPort();
            s.running = true;
            server = s;
            s.executor.execute(new ServerTask(s, socket, (byte) 3));
            McpSettings.runningPort.setValue(s.port);
        } catch (Throwable t) {
            server = null;
            close(s);
            RecentErrors.add("server", "启动失败：" + (t.getMessage() != null ? t.getMessage() : t.getClass().getSimpleName()), true);
            stopSelf();
        }
        // Not sticky: the system does not recreate the service by itself after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopServer();
        super.onDestroy();
    }

    private void stopServer() {
        if (server != null) {
            close(server);
            server = null;
        }
    }

    private static void close(McpHttpServer s) {
        s.running = false;
        try {
            if (s.serverSocket != null) s.serverSocket.close();
        } catch (Throwable ignored) {
        }
        s.executor.shutdownNow();
        // The port is released once the accept loop has left accept().
        try {
            s.executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
            // The interrupt status is restored so callers can still see it.
            Thread.currentThread().interrupt();
        }
        McpSettings.runningPort.setValue(0);
    }
}
