package com.lanrito.casa.base;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.lanrito.casa.CasaApp;
import com.lanrito.casa.MainActivity;
import com.lanrito.casa.casaproduction.R;
import com.lanrito.casa.dialog.leginfo.LegInfoDialog;
import com.lanrito.casa.dialog.postInfo.PostInfoDialog;
import com.lanrito.casa.dialog.scanrfid.ScanRFIDDFragment;
import com.lanrito.casa.services.WebSocketService;
import com.lanrito.casa.services.WebSocketServiceHolder;
import com.lanrito.casa.ui.qrscanner.QRCodeScanner;

import org.json.JSONObject;

import dagger.android.support.DaggerFragment;
import javax.inject.Inject;
import kotlin.Unit;
import kotlinx.serialization.json.Json;

/**
 * Base of the app's screens: inflates the subclass's layout, sets up its views, keeps the title
 * current, and offers the list screens their back-to-top button, paging on scroll and the QR
 * (racking leg) and RFID (barrier post) scans that open an asset's info.
 */
public abstract class BaseFragment extends DaggerFragment {
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public Json json;

    private String scanResult = "";

    public int getLayoutId() {
        return layoutId();
    }

    public int layoutId() {
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
    }

    @Override
    public void onDestroyView() {
        resetData();
        clearAisles();
        super.onDestroyView();
    }

    // Hooks for the screens.
    public void setupViews() {
    }

    public void updateTitle() {
    }

    public void setBackToTopVisible(boolean visible) {
    }

    /** The list reached its end: ask for more rows. */
    public void refresh() {
    }

    public void refreshData() {
    }

    /** The screen goes: drop what is still being fetched. */
    public void resetData() {
    }

    public void clearAisles() {
    }

    public SharedPreferences sharedPreferences() {
        return sharedPreferences;
    }

    public ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    public CasaApp getCasaApp() {
        return (CasaApp) requireActivity().getApplication();
    }

    /** The user's permissions, a bitmask per name (PermissionFlags). */
    public JSONObject getPermissions() {
        return getCasaApp().getPermissions();
    }

    public JSONObject userPermissions() {
        return getPermissions();
    }

    public WebSocketService connectionManager() {
        return WebSocketServiceHolder.service;
    }

    public Session getSession() {
        return new Session();
    }

    /** Whether somebody is logged in. */
    public class Session {
        public boolean isLoggedIn() {
            return getCasaApp().getLoggedInUser().has("TOKEN");
        }
    }

    public Animation enterAnimation() {
        return AnimationUtils.loadAnimation(requireContext(), R.anim.enter);
    }

    public Animation getEnterAnimation() {
        return enterAnimation();
    }

    public Animation exitAnimation() {
        return AnimationUtils.loadAnimation(requireContext(), R.anim.exit);
    }

    public Animation getExitAnimation() {
        return exitAnimation();
    }

    /** Shows the back-to-top button once the list is scrolled away from its first row. */
    public void refreshBackToTop(RecyclerView list) {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            setBackToTopVisible(((LinearLayoutManager) manager).findFirstVisibleItemPosition() > 0);
        }
    }

    public void addScrollListener(RecyclerView list) {
        refreshBackToTop(list);
    }

    /** Keeps the back-to-top button current and pages in more rows at the end of the list. */
    public class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
            refreshBackToTop(list);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView list, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !list.canScrollVertically(1)) {
                refresh();
                refreshData();
            }
        }
    }

    /** The code of the last scan, "" before one. */
    public String getScanResult() {
        return scanResult;
    }

    public void setScanResult(String code) {
        scanResult = code;
    }

    public void setMedicIds(String code) {
        setScanResult(code);
    }

    /** Reads a barrier post's RFID tag, then opens its info. */
    public void showRfidPrompt(String prompt) {
        getCasaApp().setPostScanCallback((code, activity) -> {
            setScanResult(code);
            ((MainActivity) activity).showDialog(PostInfoDialog.Companion.newInstance(code, "", true));
            return Unit.INSTANCE;
        });
        startActivityForResult(new Intent(requireContext(), ScanRFIDDFragment.class),
                CasaApp.REQUEST_SCAN_RFID);
    }

    public void openTagRD(String prompt) {
        showRfidPrompt(prompt);
    }

    /** Scans a racking leg's QR code, then opens its info. */
    public void showQrPrompt(String prompt) {
        getCasaApp().setScanCallback((code, activity) -> {
            setScanResult(code);
            ((MainActivity) activity).showDialog(LegInfoDialog.Companion.newInstance(code, "", true));
            return Unit.INSTANCE;
        });
        IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        integrator.setBeepEnabled(false);
        integrator.setCaptureActivity(QRCodeScanner.class);
        integrator.setPrompt(prompt);
        integrator.initiateScan();
    }

    public void openTagID(String prompt) {
        showQrPrompt(prompt);
    }

    /** Scan results go to the callbacks the app keeps for them. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if (activity != null) getCasaApp().onActivityResult(activity, requestCode, resultCode, data);
    }
}
