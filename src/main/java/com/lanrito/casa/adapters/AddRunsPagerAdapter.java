/*
 * Backs the add-run dialog's pager: the adapter keeps the list of RunData and makes one RunPage
 * per entry. Each page reaches that list through its parent AddRunDialog and writes its run's name
 * into the entry at its position. A page can add another run, which grows the list and moves the
 * pager, or submit, which is left to the dialog. Server errors come from the dialog's stored
 * errors when a page's view is made, or from the "errorsReceived" local broadcast while a page is
 * started.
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
import com.lanrito.casa.dialog.addRun.AddRunDialog;
import com.lanrito.casa.util.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The pages of AddRunDialog, one form per new run. The runs list is the dialog's: each page writes
 * its run's name into it, and the dialog sends them all at once.
 */
public class AddRunsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * setRuns replaces this with the caller's list itself, so the dialog and the pages read and
     * write one list.
     */
    private ArrayList<RunData> runs = new ArrayList<>();
    private AddRunDialog host;

    public AddRunsPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public ArrayList<RunData> getRuns() {
        return runs;
    }

    /** An empty list starts with one blank run. */
    public void setRuns(ArrayList<RunData> runs) {
        this.runs = runs;
        // Ensures the first page has a run to bind, since an empty list would give no pages at
        // all.
        if (runs.isEmpty()) runs.add(new RunData(""));
        notifyDataSetChanged();
    }

    public void setHost(AddRunDialog host) {
        this.host = host;
    }

    /** Adds a blank run after the others and shows its page. */
    void addRun() {
        // Appends rather than inserts, so earlier pages keep their positions and their saved
        // arguments still point at the right run.
        runs.add(new RunData(""));
        notifyDataSetChanged();
        // setHost must have been called before this, or this line throws.
        host.selectPage(runs.size());
    }

    @Override
    public int getCount() {
        return runs.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return RunPage.newInstance(position);
    }

    /** A new run: its name, as Post Runs sends it. */
    public static class RunData implements Parcelable {
        String name;

        /**
         * Takes the name as given; setRuns and addRun pass "" for a blank run.
         */
        RunData(String name) {
            this.name = name;
        }

        /**
         * Reads back the single string that writeToParcel writes.
         */
        protected RunData(Parcel in) {
            name = in.readString();
        }

        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                // Trimmed on the way out only; the page keeps the untrimmed text.
                json.put("ASSET_GROUP_NAME", name.trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RunData> CREATOR = new Creator<RunData>() {
            @Override
            public RunData createFromParcel(Parcel in) {
                return new RunData(in);
            }

            @Override
            public RunData[] newArray(int size) {
                return new RunData[size];
            }
        };
    }

    /**
     * One run's form: its name, the server's message for it, and the buttons to add another run or
     * save them all. Errors come with the dialog's "errorsReceived" broadcast, one entry per page.
     */
    public static class RunPage extends Fragment {
        private int position;

        /**
         * Kept as one instance per page, so onStop unregisters the same receiver that onStart
         * registered.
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

        static RunPage newInstance(int position) {
            RunPage page = new RunPage();
            Bundle args = new Bundle();
            args.putInt("POSITION", position);
            page.setArguments(args);
            return page;
        }

        private AddRunDialog host() {
            // Works only while the page is a child of AddRunDialog; otherwise
            // requireParentFragment throws or the cast fails.
            return (AddRunDialog) requireParentFragment();
        }

        private RunData run() {
            // Fetched on each call; a position past the end of the list throws
            // IndexOutOfBoundsException.
            return host().getAddRunsPagerAdapter().getRuns().get(position);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            position = requireArguments().getInt("POSITION");
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.page_add_run, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            TextView instructions = view.findViewById(R.id.instructions);
            // The instructions number runs from 1, so the page at position 0 reads as run 1,
            // together with the dialog's zone name.
            instructions.setText(Util.INSTANCE.toStyledText(getString(R.string.runs_addrun_instructions, position + 1, host().getZoneName())));

            EditText name = view.findViewById(R.id.run_name);
            name.setText(run().name);
            // The watcher is added after setText, so restoring the saved name does not write it
            // back.
            name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the raw text on every edit; an emptied field stores "".
                    run().name = s.toString();
                }
            });

            // Any page can add a run, not only the last, and the new run still goes at the end.
            view.findViewById(R.id.button_add_another).setOnClickListener(v -> host().getAddRunsPagerAdapter().addRun());
            view.findViewById(R.id.button_submit).setOnClickListener(v -> {
                Util.INSTANCE.hideKeyboard(v);
                host().submitRuns();
            });
            // Catches up on errors the dialog already holds, since a page made after the broadcast
            // never received it.
            showErrors(host().getErrors());
        }

        @Override
        public void onStart() {
            super.onStart();
            // Only started pages listen; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT that covers
            // the neighbouring pages the pager keeps, not just the visible one.
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(errorsReceiver, new IntentFilter("errorsReceived"));
        }

        @Override
        public void onStop() {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(errorsReceiver);
            super.onStop();
        }

        /** Shows this page's ASSET_GROUP_NAME message (a string name), or hides the error. */
        private void showErrors(JSONObject errors) {
            TextView error = requireView().findViewById(R.id.run_name_err);
            // Looks up this page's slot in the ASSET_GROUP_NAME array; with [{"message":"x"}],
            // page 0 shows x and page 1 finds no slot and hides its error.
            JSONArray messages = errors.optJSONArray("ASSET_GROUP_NAME");
            JSONObject entry = messages != null ? messages.optJSONObject(position) : null;
            String key = entry != null ? entry.optString("message") : "";
            // 0 means no string resource has that name, so the message text itself is shown.
            int id = key.isEmpty() ? 0 : getResources().getIdentifier(key, "string", requireActivity().getPackageName());
            error.setText(id != 0 ? getString(id) : key);
            error.setVisibility(key.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
