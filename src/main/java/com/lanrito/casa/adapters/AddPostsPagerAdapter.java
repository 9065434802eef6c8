/*
 * Backs the add-post dialog's pager: the adapter holds the list of PostData and makes one PostPage
 * per entry. Each page finds that list through its parent AddPostDialog and writes typed text
 * straight into the entry at its own position. Server errors reach a page in one of two ways:
 * pages already started get them from the "errorsReceived" local broadcast, while pages built
 * later read the copy kept by showErrors when their view is made. PostData is Parcelable and turns
 * into a JSON object with ASSET_NAME, ASSET_SCAN_CODE and RACKEYE_ID.
 */
package com.lanrito.casa.adapters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanrito.casa.casaproduction.R;
import com.lanrito.casa.dialog.addPost.AddPostDialog;
import com.lanrito.casa.util.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The pages of AddPostDialog, one form per new barrier post: its name, its tag's code and, where
 * the zone has a gateway, the SmartCap to register on it. Each page writes into the dialog's list.
 */
public class AddPostsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Shared, not copied: setPosts keeps the caller's own list, so whoever passed it in sees every
     * edit the pages make.
     */
    private ArrayList<PostData> posts = new ArrayList<>();
    private AddPostDialog dialog;
    /**
     * Each page reads this when its view is made, to show or hide the SmartCap field; changing it
     * later leaves pages already built as they are.
     */
    private boolean gatewayEnabled;
    /**
     * Starts empty, so a page made before any server reply finds no entries and hides its error
     * views.
     */
    private JSONObject errors = new JSONObject();

    public AddPostsPagerAdapter(@NonNull FragmentManager fm) {
        // With this behavior only the page on screen is resumed and the others stop at started,
        // which is still enough for them to receive the errors broadcast registered in onStart.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public ArrayList<PostData> getPosts() {
        return posts;
    }

    /** An empty list starts with one blank post. */
    public void setPosts(ArrayList<PostData> posts) {
        this.posts = posts;
        // Adds to the caller's list itself, so there is always an entry at position 0 and getCount
        // is never zero.
        if (posts.isEmpty()) posts.add(new PostData());
        notifyDataSetChanged();
    }

    public void setDialog(AddPostDialog dialog) {
        this.dialog = dialog;
    }

    public void setGatewayEnabled(Boolean gatewayEnabled) {
        // A null flag counts as no gateway.
        this.gatewayEnabled = gatewayEnabled != null && gatewayEnabled;
    }

    /** Keeps the server's errors for pages made after they came. */
    public void showErrors(JSONObject errors) {
        // Only stores the body; pages that already exist are not redrawn by this call, they take
        // the broadcast instead.
        this.errors = errors;
    }

    @Override
    public int getCount() {
        return posts.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return PostPage.newInstance(position);
    }

    /** A new post, as Post Posts sends it. */
    public static class PostData implements Parcelable {
        /**
         * Start as empty strings rather than null, so a fresh post can be trimmed and shown
         * without checks.
         */
        String name = "";
        String scanCode = "";
        String rackeyeId = "";

        PostData() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them; changing one order without
         * the other swaps the values.
         */
        protected PostData(Parcel in) {
            name = in.readString();
            scanCode = in.readString();
            rackeyeId = in.readString();
        }

        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                // Values are trimmed only here, so the form keeps what was typed while the JSON
                // sends "  Gate 3 " as "Gate 3".
                json.put("ASSET_NAME", name.trim());
                json.put("ASSET_SCAN_CODE", scanCode.trim());
                json.put("RACKEYE_ID", rackeyeId.trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(scanCode);
            dest.writeString(rackeyeId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PostData> CREATOR = new Creator<PostData>() {
            @Override
            public PostData createFromParcel(Parcel in) {
                return new PostData(in);
            }

            @Override
            public PostData[] newArray(int size) {
                return new PostData[size];
            }
        };
    }

    /** Calls [set] with a field's text whenever it changes. */
    private interface TextSetter {
        void set(String text);
    }

    /**
     * Fills the field first and attaches the watcher after, so restoring the saved text does not
     * call back into the setter.
     */
    private static void bindField(EditText field, String text, TextSetter setter) {
        field.setText(text);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, so the stored value is always the whole current text, and
                // an emptied field stores "".
                setter.set(s.toString());
            }
        });
    }

    /**
     * One post's form. Errors come with the dialog's "errorsReceived" broadcast, one entry per page
     * under ASSET_NAME and ASSET_SCAN_CODE.
     */
    public static class PostPage extends Fragment {
        private int position;

        /**
         * One instance per page, so onStop removes the same receiver that onStart registered.
         */
        private final BroadcastReceiver errorsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    showErrors(new JSONObject(intent.getStringExtra("data")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        /**
         * The position goes into the arguments Bundle rather than a constructor, so it survives
         * when the pager destroys and recreates the fragment from saved state.
         */
        static PostPage newInstance(int position) {
            PostPage page = new PostPage();
            Bundle args = new Bundle();
            args.putInt("POSITION", position);
            page.setArguments(args);
            return page;
        }

        private AddPostDialog dialog() {
            // Works only while this page is a child of the dialog; otherwise requireParentFragment
            // throws or the cast fails.
            return (AddPostDialog) requireParentFragment();
        }

        private AddPostsPagerAdapter adapter() {
            return dialog().getPagerAdapter();
        }

        private PostData post() {
            // Looked up afresh on each call, so edits land in whatever list the adapter holds now;
            // a position past its end throws.
            return adapter().getPosts().get(position);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            position = requireArguments().getInt("POSITION");
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.page_add_post, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            TextView instructions = view.findViewById(R.id.instructions);
            instructions.setText(Util.INSTANCE.toStyledText(getString(R.string.runs_addpost_instructions, dialog().getGroupName())));

            // Each setter goes through post() at the time of the edit instead of holding on to one
            // PostData object.
            bindField(view.findViewById(R.id.post_name), post().name, text -> post().name = text);
            bindField(view.findViewById(R.id.post_code), post().scanCode, text -> post().scanCode = text);
            EditText smartCap = view.findViewById(R.id.smartcap_id);
            bindField(smartCap, post().rackeyeId, text -> post().rackeyeId = text);
            // A SmartCap can only be registered through the zone's gateway.
            smartCap.setVisibility(adapter().gatewayEnabled ? View.VISIBLE : View.GONE);

            view.findViewById(R.id.button_submit).setOnClickListener(v -> {
                Util.INSTANCE.hideKeyboard(v);
                dialog().submitPost();
            });
            // Applies errors the adapter already holds, for a page created after they arrived that
            // missed the broadcast.
            showErrors(adapter().errors);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Listens only while started, so pages the pager has stopped or destroyed never touch
            // views they no longer have.
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(errorsReceiver, new IntentFilter("errorsReceived"));
        }

        @Override
        public void onStop() {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(errorsReceiver);
            super.onStop();
        }

        private void showErrors(JSONObject errors) {
            showError(errors, "ASSET_NAME", R.id.post_name_err);
            showError(errors, "ASSET_SCAN_CODE", R.id.post_code_err);
        }

        /** Shows this page's message under [field] (a string name), or hides the error. */
        private void showError(JSONObject errors, String field, int viewId) {
            TextView error = requireView().findViewById(viewId);
            // The body maps each field to an array indexed by page; a missing field or slot means
            // no error, so {"ASSET_NAME":[{}, {"message":"k"}]} hides page 0's error and shows "k"
            // on page 1.
            JSONArray messages = errors.optJSONArray(field);
            JSONObject entry = messages != null ? messages.optJSONObject(position) : null;
            String key = entry != null ? entry.optString("message") : "";
            // The message is tried as the name of a string resource; getIdentifier gives 0 when
            // none exists, and the raw text is shown instead.
            int id = key.isEmpty() ? 0 : getResources().getIdentifier(key, "string", requireActivity().getPackageName());
            error.setText(id != 0 ? getString(id) : key);
            error.setVisibility(key.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
