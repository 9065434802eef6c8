/*
 * Tracks the swipe position of SwipeLayout rows by string key, so that a reused view shows the
 * right position when it is bound to another item. bind ties a layout to a key and installs a
 * listener that records the open and dragged states and the drag offset. bind then sets the
 * layout's offset from that record, and the close, restore and open-only-one paths read and write
 * the same maps. saveStates and restoreStates carry states and offsets through a Bundle, storing
 * each offset under its key prefixed with an underscore.
 */
package com.lanrito.casa.util;

import android.os.Bundle;

import com.lanrito.casa.views.SwipeLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private static final String BUNDLE_KEY = "ViewBinderHelper_Bundle_Map_Key";
    /**
     * These ints are what openStates holds and what saveStates writes, so changing a value changes
     * how earlier saved states read back.
     */
    private static final int STATE_OPEN = 1;
    private static final int STATE_DRAGGED = 2;
    private static final int STATE_CLOSED = 3;
    private static final int STATE_SWIPING = 4;
    private static final int STATE_SETTLED = 5;

    /**
     * Maps each key to one of the STATE_ constants; bind adds a key it has not seen as
     * STATE_CLOSED.
     */
    private Map<String, Integer> openStates = Collections.synchronizedMap(new HashMap<String, Integer>());
    /**
     * A layout sits under at most one key, since bind removes it from any earlier key before
     * adding it.
     */
    private Map<String, SwipeLayout> layouts = Collections.synchronizedMap(new HashMap<String, SwipeLayout>());
    /**
     * Last drag offset per key, written by onDragged and replaced as a whole by restoreStates.
     */
    private Map<String, Integer> offsets = Collections.synchronizedMap(new HashMap<String, Integer>());

    /**
     * Read by the swipe listener and by restore, and set only through setOpenOnlyOne.
     */
    private volatile boolean openOnlyOne = false;
    /**
     * Held by closeOthers and by the close and restore methods, so that each one's state write and
     * layout change are not interleaved with another's.
     */
    private final Object lock = new Object();


    // Marks every other item closed and closes all other bound layouts
    private void closeOthers(final String key, SwipeLayout swipeLayout) {
        synchronized (lock) {
            // The caller has already stored its own key as open, so with one other open row the
            // count is 2; every other key is then marked closed and every other layout is animated
            // shut.
            if (countOpened() > 1) {
                for (Map.Entry<String, Integer> entry : openStates.entrySet()) {
                    if (entry.getKey() != null && !entry.getKey().equals(key))
                        entry.setValue(STATE_CLOSED);
                }
                for (SwipeLayout s : layouts.values()) {
                    // Compared by identity, so the layout that was just opened is the one left
                    // open.
                    if (s == swipeLayout) continue;
                    s.close();
                }
            }
        }
    }

    private int countOpened() {
        int count = 0;
        for (int st : openStates.values()) {
            // Both open and dragged rows count toward the total.
            if (st == STATE_DRAGGED || st == STATE_OPEN) {
                count++;
            }
        }
        return count;
    }

    /**
     * A null layout is ignored; binding a layout that already sits under another key moves it to
     * this key.
     */
    public void bind(final SwipeLayout swipeLayout, final String key) {
        if (swipeLayout == null) {
            return;
        }

        // remove other keys associated with this layout
        layouts.values().remove(swipeLayout);
        // add layout of this item to map
        layouts.put(key, swipeLayout);

        // The listener captures this call's key, and replacing it on each bind sends a reused
        // layout's events to its current item; onClosed and onMoved leave the stored state as it
        // is.
        swipeLayout.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {
            @Override
            public void onOpened(SwipeLayout openedLayout, boolean userOpen) {
                openStates.put(key, STATE_OPEN);
                if (openOnlyOne) {
                    closeOthers(key, openedLayout);
                }
            }

            @Override
            public void onDragged(SwipeLayout draggedLayout, boolean userOpen) {
                openStates.put(key, STATE_DRAGGED);
                offsets.put(key, draggedLayout.getOffset());
            }

            @Override
            public void onClosed(SwipeLayout closedLayout, boolean userOpen) {}

            @Override
            public void onMoved(SwipeLayout layout, boolean completeOpen) {}
        });

        if (!openStates.containsKey(key)) {
            openStates.put(key, STATE_CLOSED);
        } else {
            // For example, a key dragged to offset 120 gets setOffset(120) and returns, while a
            // key stored as STATE_OPEN falls through and is reset to 0 like a closed one.
            int state = openStates.get(key);
            // only a dragged item with a saved offset keeps its position
            if (state != STATE_CLOSED && state != STATE_SWIPING && state != STATE_SETTLED
                    && offsets.containsKey(key) && state == STATE_DRAGGED) {
                swipeLayout.setOffset(offsets.get(key));
                return;
            }
        }
        swipeLayout.setOffset(0);
    }


    /**
     * The saved offset is kept, and a key with no bound layout only has its state changed.
     */
    public void closeImmediately(String key) {
        synchronized (lock) {
            openStates.put(key, STATE_CLOSED);
            if (layouts.containsKey(key)) {
                layouts.get(key).setOffset(0);
            }
        }
    }

    /**
     * Same as closeImmediately, except the bound layout animates shut through close() instead of
     * jumping to 0.
     */
    public void closeAnimated(final String key) {
        synchronized (lock) {
            openStates.put(key, STATE_CLOSED);
            if (layouts.containsKey(key)) {
                layouts.get(key).close();
            }
        }
    }

    /**
     * Gives true only when the stored state is STATE_OPEN; a dragged, closed or unknown key gives
     * false.
     */
    public boolean isInTransit(String key) {
        String message = "isInTransit? " + key;
        return openStates.containsKey(key) && openStates.get(key) == STATE_OPEN;
    }

    /**
     * Marks the key dragged and moves its bound layout back to the saved offset, if there is one;
     * with no bound layout and open-only-one on, closeOthers runs instead.
     */
    public void restore(final String key) {
        synchronized (lock) {
            openStates.put(key, STATE_DRAGGED);
            if (layouts.containsKey(key)) {
                if (offsets.containsKey(key)) {
                    layouts.get(key).setOffset(offsets.get(key));
                }
            } else if (openOnlyOne) {
                closeOthers(key, layouts.get(key));
            }
        }
    }


    /**
     * A null bundle, or one without BUNDLE_KEY, leaves the current states in place.
     */
    public void restoreStates(Bundle bundle) {
        if (bundle == null) return;

        if (bundle.containsKey(BUNDLE_KEY)) {
            // Restore group open states and menu offsets
            Map<String, Integer> restoredOpenStates = new HashMap<>();
            Map<String, Integer> restoredOffsetStates = new HashMap<>();
            Bundle bn = bundle.getBundle(BUNDLE_KEY);
            Set<String> bnKeys = bn.keySet();
            if (bnKeys != null) {
                for (String k : bnKeys) {
                    // An underscore key is skipped only when its plain twin exists, so {"a":2,
                    // "_a":140} gives state 2 and offset 140 for "a".
                    if (k.startsWith("_") && bnKeys.contains(k.substring(1))) continue;
                    restoredOpenStates.put(k, bn.getInt(k));
                    if (bn.containsKey("_" + k)) {
                        restoredOffsetStates.put(k, bn.getInt("_" + k));
                    }
                }
            }

            // Both maps are replaced as a whole, so keys missing from the bundle are dropped,
            // while the layouts map keeps its entries.
            openStates = restoredOpenStates;
            offsets = restoredOffsetStates;
            for (Map.Entry<String, Integer> entry : restoredOpenStates.entrySet()) {
                String key = entry.getKey();
                int state = openStates.get(key);
                switch (state) {
                    case STATE_DRAGGED:
                    case STATE_OPEN:
                        break;
                }
            }
        }
    }

    /**
     * Writes every state under its key and every offset under "_" plus that key, nested under
     * BUNDLE_KEY where restoreStates looks for them; a null bundle is ignored.
     */
    public void saveStates(Bundle outState) {
        if (outState == null) return;

        Bundle states = new Bundle();
        for (Map.Entry<String, Integer> entry : openStates.entrySet()) {
            states.putInt(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Integer> entry : offsets.entrySet()) {
            states.putInt("_" + entry.getKey(), entry.getValue());
        }
        outState.putBundle(BUNDLE_KEY, states);
    }

    /**
     * When true, opening a row, or restoring a key with no bound layout, closes the other rows
     * through closeOthers.
     */
    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }
}
