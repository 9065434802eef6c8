package com.lanrito.casa.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lanrito.casa.CasaApp;
import com.lanrito.casa.casaproduction.R;
import com.lanrito.casa.services.WebSocketService;
import com.lanrito.casa.services.WebSocketServiceHolder;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

/**
 * Base of the app's dialogs: the session (user, permissions, token, settings) and the websocket
 * as the dialogs read them, under the names they use, and the hooks they call after inflating.
 * View models come from the app's factory, also through getDefaultViewModelProviderFactory().
 */
public abstract class BaseDialog extends BaseDialogFragment {

    /** The tag the dialog is shown under, so it can be found again. */
    public String getDialogName() {
        return getClass().getSimpleName();
    }

    public String dialogTag() {
        return getDialogName();
    }

    // Hooks called by subclasses once their view is inflated.
    public void initViews(Bundle savedInstanceState) {
    }

    public void initDialog(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    public void setupViews(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    public void setupView(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    public void restoreState(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    public void onViewInflated(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    public CasaApp getApp() {
        FragmentActivity activity = getActivity();
        return activity != null ? (CasaApp) activity.getApplication() : (CasaApp) CasaApp.appContext();
    }

    public CasaApp getCasaApp() {
        return getApp();
    }

    public CasaApp casaApp() {
        return getApp();
    }

    /** The user's permissions, a bitmask per name (PermissionFlags). */
    public JSONObject getPermissions() {
        CasaApp app = getApp();
        return app != null ? app.getPermissions() : new JSONObject();
    }

    public JSONObject permissions() {
        return getPermissions();
    }

    public JSONObject getUserPermissions() {
        return getPermissions();
    }

    public JSONObject userPermissions() {
        return getPermissions();
    }

    public JSONObject getPermissionsJson() {
        return getPermissions();
    }

    /** The user's preferences (PREFERENCES of the user object). */
    public JSONObject getSettings() {
        CasaApp app = getApp();
        JSONObject preferences = app != null ? app.getLoggedInUser().optJSONObject("PREFERENCES") : null;
        return preferences != null ? preferences : new JSONObject();
    }

    public JSONObject getSiteSettings() {
        return getSettings();
    }

    /** The user's token. */
    public String getSession() {
        CasaApp app = getApp();
        return app != null ? app.getLoggedInUser().optString("TOKEN") : "";
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    public ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewModelFactory != null ? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    public SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    public Picasso getPicasso() {
        return picasso;
    }

    /** The app's websocket client. */
    public WebSocketService getWebSocket() {
        return WebSocketServiceHolder.service;
    }

    public WebSocketService getConnection() {
        return getWebSocket();
    }

    public WebSocketService getNetworkState() {
        return getWebSocket();
    }

    public WebSocketService connectionMonitor() {
        return getWebSocket();
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    public void closeDialog() {
        dismissDialog();
    }

    /** Hides the dialog's progress view, where its layout has one. */
    public void hideProgress() {
        View root = getView();
        View progress = root != null ? root.findViewById(R.id.progress) : null;
        if (progress != null) progress.setVisibility(View.GONE);
    }

    /** A count of days before a risk is escalated, as the risk messages show it. */
    public String formatRiskAfter(int days, String suffix) {
        return getResources().getQuantityString(R.plurals.days, days, days) + suffix;
    }

    public String formatCount(int days, String suffix) {
        return formatRiskAfter(days, suffix);
    }

    public String formatPeriod(int days, String suffix) {
        return formatRiskAfter(days, suffix);
    }

    /** Scan and camera results go to the callbacks the app keeps for them. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CasaApp app = getApp();
        if (app != null && getActivity() != null) app.onActivityResult(getActivity(), requestCode, resultCode, data);
    }
}
