/*
 * Keeps a count for each distinct element in a LinkedHashMap, so the iterator and toArray follow
 * the order in which elements were first added. add raises an element's count and remove lowers
 * it, dropping the entry only when the count would fall below one. size, contains and iteration
 * see distinct elements only; count is the only way to read the tallies. Null elements are never
 * stored.
 */
package app.collections;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A set that keeps, for each element, how many times it was added.
 * Removing an element only decrements its count until it reaches zero.
 */
public class CountingHashSet<E> implements Set<E> {

    /**
     * Value that count reports for an element that is null or absent; a present element always
     * reports at least 1.
     */
    public static final int INITIAL_COUNT = 0;

    /**
     * Maps each present element to its count, which stays at 1 or more because remove deletes the
     * entry instead of storing zero.
     */
    private Map<E, Integer> counts;

    public CountingHashSet() {
        counts = new LinkedHashMap<>();
    }

    public CountingHashSet(int capacity) {
        counts = new LinkedHashMap<>(capacity);
    }

    /**
     * Returns false only for null. Adding the same element twice leaves size at 1 and count at 2.
     */
    @Override public boolean add(final E element) {
        if (element != null) {
            if (counts.containsKey(element)) {
                Integer currentCount = counts.get(element);
                int newValue = currentCount + 1;
                counts.put(element, newValue);
            } else {
                counts.put(element, 1);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stops at the first null element and returns false, and elements added before it stay added.
     * An empty collection also returns false.
     */
    @Override public boolean addAll(final Collection<? extends E> collection) {
        if (!CollectionUtils.isEmpty(collection)) {
            for (E element : collection) {
                if (!add(element)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public int count(final E element) {
        if (element != null && counts.containsKey(element)) {
            return counts.get(element);
        } else {
            return INITIAL_COUNT;
        }
    }

    @Override public void clear() {
        counts.clear();
    }

    /**
     * contains(null) is false, since add never puts null into the map.
     */
    @Override public boolean contains(final Object o) {
        return counts.containsKey(o);
    }

    @Override public boolean containsAll(final Collection<?> collection) {
        if (!CollectionUtils.isEmpty(collection)) {
            for (Object o : collection) {
                if (!counts.containsKey(o)) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override public boolean isEmpty() {
        return counts.isEmpty();
    }

    @Override public Iterator<E> iterator() {
        return counts.keySet().iterator();
    }

    /**
     * With a count of 3, remove leaves 2. With a count of 1 the entry is deleted, so contains then
     * returns false.
     */
    @Override public boolean remove(final Object o) {
        if (counts.containsKey(o)) {
            Integer currentCount = counts.get(o);
            if (currentCount > 1) {
                counts.put((E) o, currentCount - 1);
            } else {
                counts.remove(o);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks every element first and changes nothing if any one is absent. Otherwise each entry is
     * deleted outright, whatever its count, so an element added three times is gone after one
     * removeAll.
     */
    @Override public boolean removeAll(Collection<?> collection) {
        if (!CollectionUtils.isEmpty(collection)) {
            for (Object o : collection) {
                if (!counts.containsKey(o)) {
                    return false;
                }
            }
            for (Object o : collection) {
                counts.remove(o);
            }
            return true;
        }

        return false;
    }

    @Override public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override public int size() {
        return counts.size();
    }

    @Override public Object[] toArray() {
        return counts.keySet().toArray();
    }

    @Override public <T> T[] toArray(final T[] array) {
        return counts.keySet().toArray(array);
    }
}
