/*
 * Gives view models one place for the application context, the preferences and a websocket client,
 * through many alias accessors that all read or write the same three fields. The context and
 * preferences fields are public and stay null until something outside this class assigns them. The
 * client can be bound per model through any of the setter aliases.
 */
package com.lanrito.casa.base;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.lanrito.casa.services.WebSocketService;
import com.lanrito.casa.services.WebSocketServiceHolder;

/**
 * Base of the app's view models: the application context and preferences (injected), and the
 * websocket client the model is bound to. The subclasses reach these under several names.
 */
public class BaseViewModel extends ViewModel {
    public Context context;
    public SharedPreferences sharedPreferences;

    private WebSocketService webSocketService;

    /** The bound client, else the app's current one. */
    public WebSocketService getWebSocketService() {
        // Falls back on the holder's current client when none is bound, and binding null brings
        // that fallback back. The holder is read on each call, so a replaced client is picked up
        // without rebinding.
        return webSocketService != null ? webSocketService : WebSocketServiceHolder.service;
    }

    public void setWebSocketService(WebSocketService service) {
        webSocketService = service;
    }

    /**
     * bindService, attachService, connectService, observeService and setWebSocket only store the
     * client; none of them opens or observes a connection itself.
     */
    public void bindService(WebSocketService service) {
        setWebSocketService(service);
    }

    public void attachService(WebSocketService service) {
        setWebSocketService(service);
    }

    public void connectService(WebSocketService service) {
        setWebSocketService(service);
    }

    public void observeService(WebSocketService service) {
        setWebSocketService(service);
    }

    public WebSocketService webSocketService() {
        return getWebSocketService();
    }

    public WebSocketService getWebSocket() {
        return getWebSocketService();
    }

    public void setWebSocket(WebSocketService service) {
        setWebSocketService(service);
    }

    public WebSocketService webSocket() {
        return getWebSocketService();
    }

    public WebSocketService getSocket() {
        return getWebSocketService();
    }

    public WebSocketService socket() {
        return getWebSocketService();
    }

    public WebSocketService getSocketService() {
        return getWebSocketService();
    }

    public WebSocketService webSocketClient() {
        return getWebSocketService();
    }

    public WebSocketService connection() {
        return getWebSocketService();
    }

    public SharedPreferences sharedPreferences() {
        return sharedPreferences;
    }

    public SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    public SharedPreferences preferences() {
        return sharedPreferences;
    }

    public SharedPreferences prefs() {
        return sharedPreferences;
    }

    public Context getAppContext() {
        return context;
    }

    public Context appContext() {
        return context;
    }

    public Context context() {
        return context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns the same Context field as the other getters, typed as a Context rather than as an
     * Application.
     */
    public Context getApplication() {
        return context;
    }

    public Context getApp() {
        return context;
    }
}
