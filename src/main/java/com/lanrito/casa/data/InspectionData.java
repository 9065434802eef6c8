/*
 * Drives a three-position pager for one barrier post. Positions 0 and 1 build an edit page that
 * gets its own ResponseItem and index in its arguments, and position 2 builds the summary with the
 * whole list and the asset name. The owning dialog passes in the list through setResponses and
 * itself through attachDialog, and getItem reads both. When save is called, it broadcasts a
 * summary refresh and asks the dialog to move to the next page. ResponseItem holds the values the
 * pages, summary and submission pass around, and goes into Bundles through its Parcelable code.
 */
package com.lanrito.casa.data;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionBarrierPostDialogFragment;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionDialog;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionRailingSideDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionSummaryDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager of the barrier-post full inspection: one page per response item (0 barrier post,
 * 1 railings and side posts), then the summary. It holds the items the pages edit, so the summary
 * and the submission read what they wrote.
 */
public class InspectionData extends FragmentStatePagerAdapter {

    /** The number of response items (and inspection pages) of a barrier post. */
    private static final int ITEM_COUNT = 2;

    /**
     * Starts empty, so before setResponses every lookup returns null. setResponses puts the
     * caller's own list here, so any later change to that list or its items is what getItem hands
     * out.
     */
    private ArrayList<ResponseItem> responses = new ArrayList<>();
    /**
     * Null until attachDialog is called; while it is null, save does nothing and the summary gets
     * an empty asset name.
     */
    private PBAsafeFullInspectionDialog dialog;

    public InspectionData(@NonNull FragmentManager fm) {
        // With this behaviour only the page on screen is resumed, and neighbouring pages the pager
        // keeps stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public static int itemCount() {
        return ITEM_COUNT;
    }

    public static int getItemCount() {
        return ITEM_COUNT;
    }

    public void setResponses(ArrayList<ResponseItem> responses) {
        this.responses = responses;
    }

    public void attachDialog(PBAsafeFullInspectionDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Out-of-range positions give null instead of throwing. For example, position 1 when only one
     * item was set gives null, and the page's arguments then carry that null.
     */
    public ResponseItem findResponseItem(int position) {
        return position >= 0 && position < responses.size() ? responses.get(position) : null;
    }

    public ResponseItem findSide(int position) {
        return findResponseItem(position);
    }

    /** A page is done: the summary shows the items as they are now, and the next page opens. */
    public void save() {
        // Without a dialog there is no context for the broadcast and no pager to advance, so both
        // steps are skipped together.
        if (dialog == null) return;
        try {
            // A local broadcast on action INTERNAL whose message extra is JSON text with type
            // UIBroadcast and topic updateInspectionSummary; receivers in this process registered
            // for that action get it.
            Intent intent = new Intent("INTERNAL");
            intent.putExtra("message", new JSONObject().put("type", "UIBroadcast").put("topic", "updateInspectionSummary").toString());
            LocalBroadcastManager.getInstance(dialog.requireContext()).sendBroadcast(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs whether or not the broadcast was sent.
        dialog.goToNextPage();
    }

    @Override
    public int getCount() {
        // Two item pages plus the summary, so positions 0 and 1 are pages and position 2 is the
        // summary.
        return ITEM_COUNT + 1;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        Fragment page;
        // Any position from ITEM_COUNT on is the summary. It gets the whole list under the same
        // key, responses, that an item page uses for its single item, so each reader must expect
        // its own type.
        if (position >= ITEM_COUNT) {
            page = new PBAsafeFullInspectionSummaryDialogFragment();
            args.putParcelableArrayList("responses", responses);
            args.putString("ASSET_NAME", dialog != null ? dialog.getAssetName() : "");
        } else {
            // Position 0 gets the barrier-post page, and position 1, the only other one below
            // ITEM_COUNT, gets the railings and side posts page.
            page = position == 0 ? new PBAsafeFullInspectionBarrierPostDialogFragment() : new PBAsafeFullInspectionRailingSideDamageDialogFragment();
            args.putParcelable("responses", findResponseItem(position));
            // Tells the page which slot of the list it is editing, 0 or 1.
            args.putInt("Position", position);
        }
        page.setArguments(args);
        return page;
    }

    /**
     * One page's answers. The pages, the summary, the submission, the state, view and resolution
     * dialogs use different names for the same values; each value is one field here, whatever it
     * is called.
     */
    public static class ResponseItem implements Parcelable {
        /**
         * A new item starts with empty text, an empty list, an empty array and an empty JSON
         * object, not nulls.
         */
        private String title = "";
        private String choice = "";
        private String comment = "";
        private List<String> photos = new ArrayList<>();
        private String[] damageTypes = new String[0];
        private JSONObject measurements = new JSONObject();

        public ResponseItem() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
         * field means changing both together, or every later field reads the wrong data.
         */
        protected ResponseItem(Parcel in) {
            title = in.readString();
            choice = in.readString();
            comment = in.readString();
            photos = in.createStringArrayList();
            damageTypes = in.createStringArray();
            try {
                // Measurements travel as JSON text; text that fails to parse gives an empty object
                // instead of failing the whole read.
                measurements = new JSONObject(in.readString());
            } catch (JSONException e) {
                measurements = new JSONObject();
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(choice);
            dest.writeString(comment);
            dest.writeStringList(photos);
            dest.writeStringArray(damageTypes);
            // Stored as the object's toString text and parsed back by the constructor.
            dest.writeString(measurements.toString());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResponseItem> CREATOR = new Creator<ResponseItem>() {
            @Override
            public ResponseItem createFromParcel(Parcel in) {
                return new ResponseItem(in);
            }

            @Override
            public ResponseItem[] newArray(int size) {
                return new ResponseItem[size];
            }
        };

        // title ≡ name ≡ label
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getName() { return title; }
        public void setName(String name) { this.title = name; }
        public String getLabel() { return title; }
        public void setLabel(String label) { this.title = label; }

        // choice ≡ status ≡ selected
        public String getChoice() { return choice; }
        public void setChoice(String choice) { this.choice = choice; }
        public String getStatus() { return choice; }
        public void setStatus(String status) { this.choice = status; }
        public String getSelected() { return choice; }
        public void setSelected(String selected) { this.choice = selected; }

        // comment ≡ notes
        public String getComment() { return comment; }
        public void setComment(String comment) { this.comment = comment; }
        public String getNotes() { return comment; }
        public void setNotes(String notes) { this.comment = notes; }

        // photos ≡ media ≡ images: file paths while inspecting, server media ids once stored
        public List<String> getPhotos() { return photos; }
        /**
         * Every setter stores the given list or array itself, and the alias setters replace the
         * same field, so the last call wins whatever name it used.
         */
        public void setPhotos(List<String> photos) { this.photos = photos; }
        public List<String> getMedia() { return photos; }
        public void setMedia(List<String> media) { this.photos = media; }
        public List<String> getImages() { return photos; }
        public void setImages(List<String> images) { this.photos = images; }

        // damageTypes ≡ optionals ≡ types ≡ choices
        public String[] getDamageTypes() { return damageTypes; }
        public void setDamageTypes(String[] damageTypes) { this.damageTypes = damageTypes; }
        public String[] getOptionals() { return damageTypes; }
        public void setOptionals(String[] optionals) { this.damageTypes = optionals; }
        public String[] getTypes() { return damageTypes; }
        public void setTypes(String[] types) { this.damageTypes = types; }
        public String[] getChoices() { return damageTypes; }
        public void setChoices(String[] choices) { this.damageTypes = choices; }

        public JSONObject getMeasurements() { return measurements; }
        public void setMeasurements(JSONObject measurements) { this.measurements = measurements; }
    }
}
