/*
 * What the season picker shows: the show, its seasons, the episodes of the chosen season, the
 * chosen season's id and the loading and error lines. copy takes argument i (1-based) unless mask
 * bit i is set, in which case the field of s is kept.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SeasonPickerState {
    public final Object show;
    public final String title;
    public final List<SeasonEntry> seasons;
    public final List episodes;
    public final Boolean loading;
    public final String error;
    public final Long selectedSeasonId;
    public final Object selectedEpisode;
    public final String message;

    public SeasonPickerState(Object show, String title, List<SeasonEntry> seasons, List episodes, Boolean loading, String error,
            Long selectedSeasonId, Object selectedEpisode, String message) {
        this.show = show;
        this.title = title;
        this.seasons = seasons == null ? Collections.<SeasonEntry>emptyList() : seasons;
        this.episodes = episodes == null ? Collections.emptyList() : episodes;
        this.loading = loading;
        this.error = error;
        this.selectedSeasonId = selectedSeasonId;
        this.selectedEpisode = selectedEpisode;
        this.message = message;
    }

    public SeasonPickerState() {
        this(null, null, null, null, Boolean.FALSE, null, null, null, null);
    }

    public static SeasonPickerState copy(SeasonPickerState s, Object show, String title, List seasons, List episodes, Boolean loading,
            String error, Long selectedSeasonId, Object selectedEpisode, String message, int mask) {
        return new SeasonPickerState(
                (mask & 2) != 0 ? s.show : show,
                (mask & 4) != 0 ? s.title : title,
                (mask & 8) != 0 ? s.seasons : seasons,
                (mask & 16) != 0 ? s.episodes : episodes,
                (mask & 32) != 0 ? s.loading : loading,
                (mask & 64) != 0 ? s.error : error,
                (mask & 128) != 0 ? s.selectedSeasonId : selectedSeasonId,
                (mask & 256) != 0 ? s.selectedEpisode : selectedEpisode,
                (mask & 512) != 0 ? s.message : message);
    }
}
