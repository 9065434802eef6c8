package com.lanrito.casa.base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of the app's activities: injected at creation, then shows the subclass's layout and lets
 * it set up its views and listeners.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {
    @Inject
    public SharedPreferences sharedPreferences;

    private Bundle savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        setContentView(getLayoutResId());
        setupViews();
        setupListeners();
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    public void setupViews() {
    }

    public void setupListeners() {
    }

    /** The state onCreate was given, null on a fresh start. */
    public Bundle savedState() {
        return savedState;
    }

    public SharedPreferences sharedPreferences() {
        return sharedPreferences;
    }

    public SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    /** Logs the name of the method that calls it. */
    public void logCall() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.d(getClass().getSimpleName(), caller.getMethodName());
    }
}
