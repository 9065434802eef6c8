package com.lanrito.casa.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A strip of photo thumbnails. The originals are the photos' paths (or server ids) in order, and
 * a thumbnail is set per slot as it loads. A tap on a thumbnail tells thumbPressed the slot and the
 * strip's tag (the offset of its first photo in a longer list); the ✕ on a thumbnail, shown when
 * closePressed is set, tells closePressed the slot. Thumbnails may be set from any thread.
 */
public class Photographs extends HorizontalScrollView {
    /** How many photos one answer takes. */
    private static final int MAX_PHOTOS = 4;
    private static final int THUMB_DP = 80;

    private final LinearLayout strip;
    private final ArrayList<Bitmap> thumbnails = new ArrayList<>();
    private List<String> originals = new ArrayList<>();
    private Function1<Integer, Unit> closePressed;
    private Function2<Integer, Integer, Unit> thumbPressed;

    public Photographs(Context context) {
        this(context, null);
    }

    public Photographs(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The strip has been laid out, so thumbnails can be put in it. */
    public boolean isReady() {
        return isLaidOut();
    }

    public boolean isLoaded() {
        return isReady();
    }

    public Size getThumbSize() {
        int side = px(THUMB_DP);
        return new Size(side, side);
    }

    /** The list of photos the strip shows; kept, not copied, so a removal reaches its owner. */
    public void setOriginals(List<String> originals) {
        this.originals = originals;
        refreshViews();
    }

    public ArrayList<String> getOriginals() {
        return originals instanceof ArrayList ? (ArrayList<String>) originals : new ArrayList<>(originals);
    }

    private int count() {
        return Math.max(thumbnails.size(), originals.size());
    }

    public boolean isFull() {
        return count() >= MAX_PHOTOS;
    }

    public boolean isEmpty() {
        return count() == 0;
    }

    public void setPhoto(Bitmap bitmap, int index) {
        synchronized (thumbnails) {
            while (thumbnails.size() <= index) thumbnails.add(null);
            thumbnails.set(index, bitmap);
        }
        refreshViews();
    }

    public void setPhotoAt(Bitmap bitmap, int index) {
        setPhoto(bitmap, index);
    }

    public void setPhotoBitmap(Bitmap bitmap, int index) {
        setPhoto(bitmap, index);
    }

    public void setBitmapAt(Bitmap bitmap, int index) {
        setPhoto(bitmap, index);
    }

    public void setThumbnail(Bitmap bitmap, int index) {
        setPhoto(bitmap, index);
    }

    public void addPhoto(Bitmap bitmap, int index) {
        setPhoto(bitmap, index);
    }

    public void replacePhoto(Bitmap bitmap, int index) {
        setPhoto(bitmap, index);
    }

    /** Takes the photo out of the strip and out of its originals. */
    public void removePhoto(int index) {
        synchronized (thumbnails) {
            if (index < thumbnails.size()) thumbnails.remove(index);
        }
        if (index < originals.size()) originals.remove(index);
        refreshViews();
    }

    public void removeAt(int index) {
        removePhoto(index);
    }

    public void setClosePressed(Function1<Integer, Unit> closePressed) {
        this.closePressed = closePressed;
        refreshViews();
    }

    public Function2<Integer, Integer, Unit> getThumbPressed() {
        return thumbPressed;
    }

    public void setThumbPressed(Function2<Integer, Integer, Unit> thumbPressed) {
        this.thumbPressed = thumbPressed;
    }

    // Redraw the strip once a set of thumbnails has arrived.
    public void finishLoading() {
        refreshViews();
    }

    public void refresh() {
        refreshViews();
    }

    public void refreshPhotos() {
        refreshViews();
    }

    public void notifyDataSetChanged() {
        refreshViews();
    }

    public void onAllPhotosLoaded() {
        refreshViews();
    }

    private int px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private void refreshViews() {
        if (Looper.myLooper() == Looper.getMainLooper()) render();
        else post(this::render);
    }

    private void render() {
        strip.removeAllViews();
        int side = getThumbSize().getWidth();
        int gap = px(4);
        for (int i = 0; i < count(); i++) {
            final int slot = i;
            FrameLayout frame = new FrameLayout(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(side, side);
            params.setMargins(0, 0, gap, 0);
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.parseColor("#E0E0E0"));
            Bitmap bitmap;
            synchronized (thumbnails) {
                bitmap = slot < thumbnails.size() ? thumbnails.get(slot) : null;
            }
            if (bitmap != null) image.setImageBitmap(bitmap);
            image.setContentDescription("photo " + (slot + 1));
            image.setOnClickListener(v -> {
                if (thumbPressed != null) thumbPressed.invoke(slot, getTag() instanceof Integer ? (Integer) getTag() : 0);
            });
            frame.addView(image, new FrameLayout.LayoutParams(side, side));
            if (closePressed != null) {
                TextView close = new TextView(getContext());
                close.setText("✕");
                close.setContentDescription("remove photo " + (slot + 1));
                close.setTextColor(Color.WHITE);
                close.setBackgroundColor(Color.parseColor("#99000000"));
                close.setGravity(Gravity.CENTER);
                close.setOnClickListener(v -> closePressed.invoke(slot));
                frame.addView(close, new FrameLayout.LayoutParams(side / 3, side / 3, Gravity.TOP | Gravity.END));
            }
            strip.addView(frame, params);
        }
    }
}
