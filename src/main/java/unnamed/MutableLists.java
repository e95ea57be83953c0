/*
 * Kotlin's list builder under the name the code uses: newMutable starts a TrackItemList,
 * toImmutable freezes it and returns it.
 */
package unnamed;

public final class MutableLists {
    private MutableLists() {
    }

    public static TrackItemList newMutable() {
        return new TrackItemList();
    }

    public static TrackItemList toImmutable(TrackItemList list) {
        list.readOnly = true;
        return list;
    }
}
