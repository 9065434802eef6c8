/*
 * Drives the pager for one racking leg. Each position below PageLimits.count() builds one damage
 * page from a fixed switch and gives it its InspectionResponse and index, and the next position
 * builds the summary with the whole list and the asset name. The owning dialog passes in the list
 * through setResponses and itself through attachDialog, and pages can replace a slot through
 * setResponse. When save is called, it broadcasts a summary refresh and asks the dialog to
 * advance. The page count is a static shared by every instance, so changing it changes both
 * getCount and where the summary falls.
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

import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionBaseplateDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionBeamsDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionBeamsDeflectionDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionDiagonalDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionDialog;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionFrontDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionHorizontalDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionInspectionSummaryDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionSideDamageDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager of the racking-leg full inspection: one page per response slot (0 front, 1 side,
 * 2 diagonal, 3 horizontal, 4 beams damage, 5 beams deflection, 6 baseplate), then the summary.
 * It holds the responses the pages edit, so the summary and the submission read what they wrote.
 */
public class InspectionData2 extends FragmentStatePagerAdapter {

    /**
     * Starts empty, so before setResponses every lookup returns null. setResponses puts the
     * caller's own list here, so changes made through either reference show in both.
     */
    private ArrayList<InspectionResponse> responses = new ArrayList<>();
    /**
     * Null until attachDialog is called; while it is null, save does nothing and the summary gets
     * an empty asset name.
     */
    private RLSemaFullInspectionDialog dialog;

    public InspectionData2(@NonNull FragmentManager fm) {
        // Only the page on screen is resumed, and neighbouring pages the pager keeps stop at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setResponses(ArrayList<InspectionResponse> responses) {
        this.responses = responses;
    }

    public void attachDialog(RLSemaFullInspectionDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Out-of-range positions give null instead of throwing. For example, position 3 when only
     * three responses were set gives null, which then becomes that page's argument.
     */
    public InspectionResponse getResponse(int position) {
        return position >= 0 && position < responses.size() ? responses.get(position) : null;
    }

    public InspectionResponse findResponse(int position) {
        return getResponse(position);
    }

    public InspectionResponse findItem(int position) {
        return getResponse(position);
    }

    /**
     * Replaces a slot in place. A position outside the list is ignored and the list never grows,
     * so the list must already have a slot for every page that calls this.
     */
    public void setResponse(int position, InspectionResponse response) {
        if (position >= 0 && position < responses.size()) responses.set(position, response);
    }

    /** A page is done: the summary shows the responses as they are now, and the next page opens. */
    public void save() {
        // Without a dialog there is no context for the broadcast and no pager to advance, so both
        // are skipped.
        if (dialog == null) return;
        try {
            // A local broadcast on action INTERNAL whose message extra is JSON text with type
            // UIBroadcast and topic updateInspectionSummary, for receivers in this process
            // registered for that action.
            Intent intent = new Intent("INTERNAL");
            intent.putExtra("message", new JSONObject().put("type", "UIBroadcast").put("topic", "updateInspectionSummary").toString());
            LocalBroadcastManager.getInstance(dialog.requireContext()).sendBroadcast(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dialog.goToNextPage();
    }

    @Override
    public int getCount() {
        // With the default count of 7 this gives 8: positions 0 to 6 are pages and position 7 is
        // the summary.
        return PageLimits.count() + 1;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        Fragment page;
        // The static count is read on every call, so after setPageCount(4) position 4 becomes the
        // summary and only the front, side, diagonal and horizontal pages remain.
        if (position >= PageLimits.count()) {
            page = new RLSemaFullInspectionInspectionSummaryDialogFragment();
            args.putParcelableArrayList("responses", responses);
            args.putString("ASSET_NAME", dialog != null ? dialog.getAssetName() : "");
        } else {
            switch (position) {
                case 0: page = new RLSemaFullInspectionFrontDamageDialogFragment(); break;
                case 1: page = new RLSemaFullInspectionSideDamageDialogFragment(); break;
                case 2: page = new RLSemaFullInspectionDiagonalDamageDialogFragment(); break;
                case 3: page = new RLSemaFullInspectionHorizontalDamageDialogFragment(); break;
                case 4: page = new RLSemaFullInspectionBeamsDamageDialogFragment(); break;
                case 5: page = new RLSemaFullInspectionBeamsDeflectionDialogFragment(); break;
                // Covers position 6 and any higher position below the count, so with a count of 9
                // positions 6, 7 and 8 all show the baseplate page.
                default: page = new RLSemaFullInspectionBaseplateDamageDialogFragment(); break;
            }
            // The single response goes under key responses, the same key the summary uses for the
            // whole list.
            args.putParcelable("responses", getResponse(position));
            args.putInt("Position", position);
        }
        page.setArguments(args);
        return page;
    }

    /** The number of inspection pages (and response slots). */
    public static class PageLimits {
        /**
         * Static, so it is shared by every adapter in the process and keeps whatever setPageCount
         * last stored. It starts at 7, matching the seven cases in getItem.
         */
        private static int pageCount = 7;

        public static void setPageCount(int count) {
            // Has no range check: a count of 0 makes position 0 the summary and getCount 1.
            pageCount = count;
        }

        public static int count() {
            return pageCount;
        }

        public static int sectionCount() {
            return pageCount;
        }

        public static int responseCount() {
            return pageCount;
        }
    }

    /**
     * One page's answers. The pages, the summary, the submission and the view dialogs use different
     * names for the same values; each value is one field here, whatever it is called.
     */
    public static class InspectionResponse implements Parcelable {
        /**
         * A new response starts with empty text, an empty list, an empty array and an empty JSON
         * object, not nulls.
         */
        private String title = "";
        private String choice = "";
        private String comment = "";
        private List<String> photos = new ArrayList<>();
        private String[] observations = new String[0];
        private JSONObject measurements = new JSONObject();
        /**
         * Both levels start at 0, which is the code of ActionRequired.None.
         */
        private int checkboxLevel = 0;
        private int selectionLevel = 0;

        public InspectionResponse() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them, with the two levels
         * last. Any added or moved field must change in both places, or every later value is
         * misread.
         */
        protected InspectionResponse(Parcel in) {
            title = in.readString();
            choice = in.readString();
            comment = in.readString();
            photos = in.createStringArrayList();
            observations = in.createStringArray();
            try {
                // Measurements travel as JSON text; unparsable text gives an empty object instead
                // of failing the read.
                measurements = new JSONObject(in.readString());
            } catch (JSONException e) {
                measurements = new JSONObject();
            }
            checkboxLevel = in.readInt();
            selectionLevel = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(choice);
            dest.writeString(comment);
            dest.writeStringList(photos);
            dest.writeStringArray(observations);
            dest.writeString(measurements.toString());
            // The levels are written after the JSON text, which is where the constructor reads
            // them back.
            dest.writeInt(checkboxLevel);
            dest.writeInt(selectionLevel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<InspectionResponse> CREATOR = new Creator<InspectionResponse>() {
            @Override
            public InspectionResponse createFromParcel(Parcel in) {
                return new InspectionResponse(in);
            }

            @Override
            public InspectionResponse[] newArray(int size) {
                return new InspectionResponse[size];
            }
        };

        // title ≡ name
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getName() { return title; }
        public void setName(String name) { this.title = name; }

        // choice ≡ status ≡ maintenanceStatus ≡ outcome
        public String getChoice() { return choice; }
        /**
         * Four names for one choice string; whichever setter is called last decides what all four
         * getters return.
         */
        public void setChoice(String choice) { this.choice = choice; }
        public String getStatus() { return choice; }
        public void setStatus(String status) { this.choice = status; }
        public String getMaintenanceStatus() { return choice; }
        public void setMaintenanceStatus(String status) { this.choice = status; }
        public String getOutcome() { return choice; }
        public void setOutcome(String outcome) { this.choice = outcome; }

        // comment ≡ notes
        public String getComment() { return comment; }
        public void setComment(String comment) { this.comment = comment; }
        public String getNotes() { return comment; }
        public void setNotes(String notes) { this.comment = notes; }

        // photos ≡ media: file paths while inspecting, server media ids once stored
        public List<String> getPhotos() { return photos; }
        /**
         * Setters store the given list or array itself, so later changes the caller makes to it
         * show here.
         */
        public void setPhotos(List<String> photos) { this.photos = photos; }
        public List<String> getMedia() { return photos; }
        public void setMedia(List<String> media) { this.photos = media; }

        // observations ≡ optionals ≡ issues ≡ defects ≡ choices ≡ additionalObservations
        public String[] getObservations() { return observations; }
        /**
         * Six names share this one array, so setting it under any name replaces what every other
         * name returns.
         */
        public void setObservations(String[] observations) { this.observations = observations; }
        public String[] getOptionals() { return observations; }
        public void setOptionals(String[] optionals) { this.observations = optionals; }
        public String[] getIssues() { return observations; }
        public void setIssues(String[] issues) { this.observations = issues; }
        public String[] getDefects() { return observations; }
        public void setDefects(String[] defects) { this.observations = defects; }
        public String[] getChoices() { return observations; }
        public void setChoices(String[] choices) { this.observations = choices; }
        public String[] getAdditionalObservations() { return observations; }
        public void setAdditionalObservations(String[] observations) { this.observations = observations; }

        public JSONObject getMeasurements() { return measurements; }
        public void setMeasurements(JSONObject measurements) { this.measurements = measurements; }

        // checkboxLevel ≡ checkboxAction, selectionLevel ≡ selectionAction
        public int getCheckboxLevel() { return checkboxLevel; }
        /**
         * Plain ints with no range check, so any value a caller sets is parcelled unchanged;
         * ActionRequired's codes 0, 1 and 2 fit here.
         */
        public void setCheckboxLevel(int level) { this.checkboxLevel = level; }
        public int getCheckboxAction() { return checkboxLevel; }
        public void setCheckboxAction(int level) { this.checkboxLevel = level; }
        public int getSelectionLevel() { return selectionLevel; }
        public void setSelectionLevel(int level) { this.selectionLevel = level; }
        public int getSelectionAction() { return selectionLevel; }
        public void setSelectionAction(int level) { this.selectionLevel = level; }
    }
}
