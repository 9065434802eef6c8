/*
 * Keeps one OkHttp websocket open to the server and relays its traffic as local broadcasts.
 * connect stores the url and token and opens the socket. onOpen marks the connection, reports
 * Connected or Resumed and logs in with the token. onClosed, onFailure and handleDisconnect all go
 * through lost, which drops the socket, reports Disconnected and schedules open again on the main
 * looper. close sets the stopped flag, which blocks any further reopen. The connection state is
 * mirrored into the isServiceBound and subscribed preferences, which Dashboard reads before
 * sending requests.
 */
package com.lanrito.casa.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanrito.casa.CasaApp;
import com.lanrito.casa.util.AppConstants;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The app's websocket client. Every frame from the server, and the client's own connection state
 * ({"type":"Connection","topic":"ConnectionStatus","message":"Connected"|"Disconnected"|"Resumed"}),
 * is relayed as a local broadcast with action "websocketservice" and the JSON text in the extra
 * "message". Once open it subscribes with the user's token; it reconnects after a failure until
 * close() is called.
 */
public class WebSocketService extends WebSocketListener {
    public static final String ACTION = "websocketservice";

    /**
     * The connect timeout is in seconds; the write timeout and ping interval are in milliseconds.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(AppConstants.CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(AppConstants.SOCKET_PING_TIMEOUT, TimeUnit.MILLISECONDS)
            .pingInterval(AppConstants.SOCKET_PING_INTERVAL, TimeUnit.MILLISECONDS)
            .build();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The current socket; lost ignores callbacks from any socket that is no longer stored here.
     */
    private WebSocket socket;
    private String url;
    private String token;
    private volatile boolean connected;
    /**
     * Set after the first open, so every later open reports Resumed instead of Connected.
     */
    private boolean wasConnected;
    private boolean stopped;
    private volatile boolean statusReported;

    public WebSocketService() {
    }

    /** Opens the socket to url and, once open, subscribes with token. */
    public synchronized void connect(String url, String token) {
        this.url = url;
        this.token = token;
        stopped = false;
        open();
    }

    private synchronized void open() {
        // A reconnect posted before close reaches this stopped check and does nothing.
        if (stopped || url == null) return;
        socket = client.newWebSocket(new Request.Builder().url(url).build(), this);
    }

    public boolean isConnected() {
        return connected;
    }

    /** Whether a connection state has been broadcast yet. */
    public boolean isStatusReported() {
        return statusReported;
    }

    public void send(JSONObject message) {
        // Read once into a local so that a concurrent lost or close cannot null it between the
        // check and the send. With no socket, the message is dropped.
        WebSocket current = socket;
        if (current != null) current.send(message.toString());
    }

    public void sendMessage(JSONObject message) {
        send(message);
    }

    /** Closes the socket for good (the user leaves) and reports it as ExplicitlyDisconnected. */
    public synchronized void close() {
        // stopped is set and the field nulled before closing, so the resulting onClosed fails
        // lost's identity check and neither reports Disconnected nor schedules a reopen. closed
        // reports ExplicitlyDisconnected only if the socket was connected.
        stopped = true;
        WebSocket current = socket;
        socket = null;
        if (current != null) current.close(1000, null);
        closed("ExplicitlyDisconnected");
    }

    /** The connection is lost or unusable: drops it and connects again shortly. */
    public synchronized void handleDisconnect() {
        if (socket != null) lost(socket);
    }

    public void disconnect() {
        handleDisconnect();
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // The flag and the preference are set before the status broadcast, so a receiver that
        // reacts to Connected, such as Dashboard.requestBuildings, already sees the socket as
        // bound and connected.
        connected = true;
        prefs().edit().putBoolean("isServiceBound", true).apply();
        relayStatus(wasConnected ? "Resumed" : "Connected");
        wasConnected = true;
        try {
            send(new JSONObject().put("type", "Request").put("message", "Login").put("data", token));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        relay(text);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        lost(webSocket);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        lost(webSocket);
    }

    private synchronized void lost(WebSocket webSocket) {
        // If both onFailure and onClosed arrive for one socket, the second finds socket already
        // null and returns, so only one reconnect is scheduled.
        if (webSocket != socket) return;
        socket = null;
        webSocket.cancel();
        closed("Disconnected");
        if (!stopped) handler.postDelayed(this::open, AppConstants.SOCKET_FAIL_TIMEOUT);
    }

    private void closed(String status) {
        // Reports only on a change from connected to disconnected. Repeated failed reconnects
        // while down broadcast a single Disconnected, and a failure before any open broadcasts
        // nothing.
        boolean was = connected;
        connected = false;
        prefs().edit().putBoolean("isServiceBound", false).putBoolean("subscribed", false).apply();
        if (was) relayStatus(status);
    }

    private void relayStatus(String status) {
        statusReported = true;
        try {
            relay(new JSONObject().put("type", "Connection").put("topic", "ConnectionStatus")
                    .put("message", status).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void relay(String text) {
        Context context = CasaApp.appContext();
        if (context == null) return;
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION).putExtra("message", text));
    }

    private SharedPreferences prefs() {
        return CasaApp.appContext().getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
    }
}
