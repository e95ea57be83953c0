/*
 * Immutable snapshot of a shelf screen: resume entries, selected server ids, saved ids, favorites
 * and loading flags, people and works lists, busy ids, an opening flag and two optional messages.
 * Updates go through copy, which builds a new instance from old or supplied fields according to a
 * bit mask, so callers pass placeholders for the fields they keep. Equality, hashing and toString
 * cover all eleven fields in declaration order, and the no-argument constructor gives the empty
 * starting state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class VaultShelfUiState {
    public final List resume;
    /**
     * Holds the ids that matchesServer tests CueRecord.serverId against.
     */
    public final Set servers;
    public final Set saved;
    public final boolean favoritesOpen;
    public final boolean loadingFavorites;
    public final List people;
    public final List works;
    public final Set busy;
    public final boolean opening;
    /**
     * message and resumeMessage are the only fields that may be null, because copy rejects null in
     * the six collections.
     */
    public final String message;
    public final String resumeMessage;

    public VaultShelfUiState(List resume, Set servers, Set saved, boolean favoritesOpen, boolean loadingFavorites, List people, List works, Set busy, boolean opening, String message, String resumeMessage) {
        this.resume = resume;
        this.servers = servers;
        this.saved = saved;
        this.favoritesOpen = favoritesOpen;
        this.loadingFavorites = loadingFavorites;
        this.people = people;
        this.works = works;
        this.busy = busy;
        this.opening = opening;
        this.message = message;
        this.resumeMessage = resumeMessage;
    }

    // Each bit of mask keeps the matching field of the source state
    public static VaultShelfUiState copy(VaultShelfUiState vaultShelfUiState, List newResume, Set newServers, Set newSaved, boolean newFavoritesOpen, boolean newLoadingFavorites, ArrayList newPeople, ArrayList newWorks, LinkedHashSet newBusy, boolean newOpening, String newMessage, String newResumeMessage, int mask) {
        // Example: mask 1023 sets every bit from 1 through 512, so all fields are kept except
        // resumeMessage, which comes from newResumeMessage; mask 0 takes every new argument.
        List resume = (mask & 1) != 0 ? vaultShelfUiState.resume : newResume;
        Set servers = (mask & 2) != 0 ? vaultShelfUiState.servers : newServers;
        Set saved = (mask & 4) != 0 ? vaultShelfUiState.saved : newSaved;
        boolean favoritesOpen = (mask & 8) != 0 ? vaultShelfUiState.favoritesOpen : newFavoritesOpen;
        boolean loadingFavorites = (mask & 16) != 0 ? vaultShelfUiState.loadingFavorites : newLoadingFavorites;
        List people = (mask & 32) != 0 ? vaultShelfUiState.people : newPeople;
        List works = (mask & 64) != 0 ? vaultShelfUiState.works : newWorks;
        Set busy = (mask & 128) != 0 ? vaultShelfUiState.busy : newBusy;
        boolean opening = (mask & 256) != 0 ? vaultShelfUiState.opening : newOpening;
        String message = (mask & 512) != 0 ? vaultShelfUiState.message : newMessage;
        String resumeMessage = (mask & 1024) != 0 ? vaultShelfUiState.resumeMessage : newResumeMessage;
        // The getClass() calls throw NullPointerException when the source or any chosen collection
        // is null; the booleans and the two strings are not checked.
        vaultShelfUiState.getClass();
        resume.getClass();
        servers.getClass();
        saved.getClass();
        people.getClass();
        works.getClass();
        busy.getClass();
        return new VaultShelfUiState(resume, servers, saved, favoritesOpen, loadingFavorites, people, works, busy, opening, message, resumeMessage);
    }

    public final boolean matchesServer(CueRecord storage) {
        storage.getClass();
        // A storage counts only when it is enabled and its serverId is among the selected servers.
        // A disabled storage is rejected without the set being consulted.
        return storage.isSpoiler && this.servers.contains(storage.serverId);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaultShelfUiState)) {
            return false;
        }
        VaultShelfUiState vaultShelfUiState = (VaultShelfUiState) obj;
        // Booleans compare with ==, and every reference field goes through Equality.areEqual.
        return Equality.areEqual(this.resume, vaultShelfUiState.resume) && Equality.areEqual(this.servers, vaultShelfUiState.servers) && Equality.areEqual(this.saved, vaultShelfUiState.saved) && this.favoritesOpen == vaultShelfUiState.favoritesOpen && this.loadingFavorites == vaultShelfUiState.loadingFavorites && Equality.areEqual(this.people, vaultShelfUiState.people) && Equality.areEqual(this.works, vaultShelfUiState.works) && Equality.areEqual(this.busy, vaultShelfUiState.busy) && this.opening == vaultShelfUiState.opening && Equality.areEqual(this.message, vaultShelfUiState.message) && Equality.areEqual(this.resumeMessage, vaultShelfUiState.resumeMessage);
    }

    public final int hashCode() {
        // Each field is folded into a running hash multiplied by 31, in the same order that equals
        // compares them; a null message adds 0.
        int resumeHash = this.resume.hashCode() * 31;
        int serversHash = (this.servers.hashCode() + resumeHash) * 31;
        int listsHash = FloatHashing.combineObject(FloatHashing.combineObject(FloatHashing.combineBoolean(FloatHashing.combineBoolean((this.saved.hashCode() + serversHash) * 31, 31, this.favoritesOpen), 31, this.loadingFavorites), 31, this.people), 31, this.works);
        int openingHash = FloatHashing.combineBoolean((this.busy.hashCode() + listsHash) * 31, 31, this.opening);
        String message = this.message;
        int messageHash = (openingHash + (message == null ? 0 : message.hashCode())) * 31;
        String resumeMessage = this.resumeMessage;
        return messageHash + (resumeMessage != null ? resumeMessage.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VaultShelfUiState(resume=");
        sb.append(this.resume);
        sb.append(", servers=");
        sb.append(this.servers);
        sb.append(", saved=");
        sb.append(this.saved);
        sb.append(", favoritesOpen=");
        sb.append(this.favoritesOpen);
        sb.append(", loadingFavorites=");
        sb.append(this.loadingFavorites);
        sb.append(", people=");
        sb.append(this.people);
        sb.append(", works=");
        sb.append(this.works);
        sb.append(", busy=");
        sb.append(this.busy);
        sb.append(", opening=");
        sb.append(this.opening);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", resumeMessage=");
        return FloatHashing.appendAndBuild(sb, this.resumeMessage, ")");
    }

    public VaultShelfUiState() {
        // Shared empty list and set instances, false flags and no messages make up the initial
        // state.
        this(Collections.emptyList(), Collections.emptySet(), Collections.emptySet(), false, false, Collections.emptyList(), Collections.emptyList(), Collections.emptySet(), false, null, null);
    }
}
