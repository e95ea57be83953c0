/*
 * One entry of a title's cast/crew list as the discover metadata gives it (TmdbMetadataParser):
 * name, role subtitle ("감독", a character), proxied photo URL, the parser's flag (set for entries
 * taken from the external metadata source), and its action: a type such as "open_person" and the
 * action's value (a person id, or an actor key for the library's actor_ppkey search).
 */
package unnamed;

import java.util.Objects;

public final class DiscoverItem {
    /** The empty entry. */
    public static final DiscoverItem DEFAULT = new DiscoverItem("", "", null, false, null, null);

    public final String title;
    public final String subtitle;
    public final String imageUrl;
    // The flag parseDiscoverItems passes in (entries of the external source, whose subtitles it translates).
    public final boolean visible;
    public final String action;
    // The action's value: the person id for "open_person", the actor key otherwise.
    public final String personId;

    public DiscoverItem(String title, String subtitle, String imageUrl, boolean visible, String action, String personId) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.visible = visible;
        this.action = action;
        this.personId = personId;
    }

    /** Clickable: the entry has an action. */
    public boolean isEnabled() {
        return action != null;
    }

    /** The action can be opened as it is (it has both a type and a value); otherwise it is resolved first. */
    public boolean isReady() {
        return action != null && personId != null && !personId.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DiscoverItem)) return false;
        DiscoverItem d = (DiscoverItem) o;
        return visible == d.visible && Objects.equals(title, d.title) && Objects.equals(subtitle, d.subtitle)
                && Objects.equals(imageUrl, d.imageUrl) && Objects.equals(action, d.action) && Objects.equals(personId, d.personId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, imageUrl, visible, action, personId);
    }

    @Override
    public String toString() {
        return "DiscoverItem(title=" + title + ", subtitle=" + subtitle + ", action=" + action + ", personId=" + personId + ")";
    }
}
