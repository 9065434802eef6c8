/*
 * Holds the preferences, view model factory, kotlinx.serialization Json and Picasso instances that
 * Dagger fills in when the fragment attaches; they are null before then.
 */
package com.lanrito.casa.base;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerDialogFragment;
import javax.inject.Inject;
import kotlinx.serialization.json.Json;

/**
 * The members the app's component injects into every dialog.
 */
public abstract class BaseDialogFragment extends DaggerDialogFragment {
    @Inject public SharedPreferences sharedPreferences;
    /**
     * BaseDialog returns this as the default view model factory whenever it has been set.
     */
    @Inject public ViewModelProvider.Factory viewModelFactory;
    @Inject public Json json;
    @Inject public Picasso picasso;
}
