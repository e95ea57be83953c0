/*
 * Immutable snapshot of the music home screen: view and recent lists with their load states,
 * weekly and monthly sections, and recently played items. copy builds a new instance with chosen
 * fields replaced, and equals and hashCode cover all seven fields.
 */
package unnamed;

import java.util.List;

public final class MusicHomeState {
    public final List views;
    public final List recent;
    public final LoadState viewsLoad;
    public final LoadState recentLoad;
    public final LoadState weekly;
    public final LoadState monthly;
    public final List recentlyPlayed;

    public MusicHomeState(List list, List list2, LoadState loadState, LoadState loadState2, LoadState musicSection, LoadState musicSection2, List list3) {
        // The getClass() calls act as null checks on the list and load-state arguments; weekly and
        // monthly are not checked.
        list.getClass();
        list2.getClass();
        loadState.getClass();
        loadState2.getClass();
        list3.getClass();
        this.views = list;
        this.recent = list2;
        this.viewsLoad = loadState;
        this.recentLoad = loadState2;
        this.weekly = musicSection;
        this.monthly = musicSection2;
        this.recentlyPlayed = list3;
    }

    /**
     * A set bit in i keeps the current field instead of the argument: 1 views, 2 recent, 4
     * viewsLoad, 8 recentLoad, 16 weekly, 32 monthly, 64 recentlyPlayed. For example, i = 126
     * replaces only views.
     */
    public static MusicHomeState copy(MusicHomeState musicHomeState, List list, List list2, LoadState loadState, LoadState loadState2, LoadState musicSection, LoadState musicSection2, List list3, int i) {
        List list4 = (i & 1) != 0 ? musicHomeState.views : list;
        List list5 = (i & 2) != 0 ? musicHomeState.recent : list2;
        LoadState loadState3 = (i & 4) != 0 ? musicHomeState.viewsLoad : loadState;
        LoadState loadState4 = (i & 8) != 0 ? musicHomeState.recentLoad : loadState2;
        LoadState musicSection3 = (i & 16) != 0 ? musicHomeState.weekly : musicSection;
        LoadState musicSection4 = (i & 32) != 0 ? musicHomeState.monthly : musicSection2;
        List list6 = (i & 64) != 0 ? musicHomeState.recentlyPlayed : list3;
        musicHomeState.getClass();
        list4.getClass();
        list5.getClass();
        loadState3.getClass();
        loadState4.getClass();
        list6.getClass();
        return new MusicHomeState(list4, list5, loadState3, loadState4, musicSection3, musicSection4, list6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicHomeState)) {
            return false;
        }
        MusicHomeState musicHomeState = (MusicHomeState) obj;
        // Load states compare by identity; lists compare through Equality.listEquals.
        return Equality.listEquals(this.views, musicHomeState.views) && Equality.listEquals(this.recent, musicHomeState.recent) && this.viewsLoad == musicHomeState.viewsLoad && this.recentLoad == musicHomeState.recentLoad && this.weekly.equals(musicHomeState.weekly) && this.monthly.equals(musicHomeState.monthly) && Equality.listEquals(this.recentlyPlayed, musicHomeState.recentlyPlayed);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, ending with recentlyPlayed; it must stay in step
        // with equals whenever fields are added.
        return this.recentlyPlayed.hashCode() + ((this.monthly.hashCode() + ((this.weekly.hashCode() + ((this.recentLoad.hashCode() + ((this.viewsLoad.hashCode() + StringFormat.combine(this.views.hashCode() * 31, 31, this.recent)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MusicHome(views=" + this.views + ", recent=" + this.recent + ", viewsLoad=" + this.viewsLoad + ", recentLoad=" + this.recentLoad + ", weekly=" + this.weekly + ", monthly=" + this.monthly + ", recentlyPlayed=" + this.recentlyPlayed + ")";
    }
}
