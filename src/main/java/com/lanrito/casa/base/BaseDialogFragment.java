package com.lanrito.casa.base;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerDialogFragment;
import kotlinx.serialization.json.Json;

/**
 * The members the app's component injects into every dialog.
 */
public abstract class BaseDialogFragment extends DaggerDialogFragment {
    public SharedPreferences sharedPreferences;
    public ViewModelProvider.Factory viewModelFactory;
    public Json json;
    public Picasso picasso;
}
