/*
 * Handles track menu choices by index, selected by kind. Kind 0 picks an entry from the model's
 * audio choices and hands it to the controller. Any other kind picks a track from the model's
 * track list and applies it directly. That path records the choice in the controller's
 * subtitleState map and rewrites the player's track selection parameters for type 3.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import kotlin.Unit;
import java.util.Map;

public final class ActionHandler implements Transform2 {
    public final byte kind;
    public final SubtitlePlaybackController owner;
    public final PlayerUiState model;

    public ActionHandler(SubtitlePlaybackController owner, PlayerUiState model, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be an Integer index within model.subtitles.entries, or the
                // cast or get throws.
                int intValue = (Integer) obj;
                PlayerUiState model = this.model;
                SubtitlePlaybackController controller = this.owner;
                controller.selectSubtitle((TrackChoice) model.track.audioChoices.get(intValue));
                return Unit.INSTANCE;
            default:
                PlayerUiState model2 = this.model;
                SubtitlePlaybackController controller2 = this.owner;
                TrackChoice track = (TrackChoice) model2.captions.get((Integer) obj);
                controller2.getClass();
                // After the session clock is closed nothing is changed, and Unit is still
                // returned.
                if (!controller2.sessionClock.closed) {
                    SubtitleState subtitleState = controller2.subtitleState;
                    AdjustedPlayer player = controller2.player;
                    // A track whose label equals this fixed string is treated as no track, which
                    // disables subtitles below.
                    if (track.label.equals("자막 끄기")) {
                        track = null;
                    }
                    subtitleState.getClass();
                    player.getClass();
                    subtitleState.manual = true;
                    Map map = subtitleState.selections;
                    Tracks.Group trackSelectionInfo = track == null ? null : track.group;
                    // handler is set to true exactly when no track info is chosen, so it mirrors
                    // the removal of key 3 from the map.
                    subtitleState.textDisabled = trackSelectionInfo == null;
                    if (trackSelectionInfo == null) {
                        map.remove((Object) 3);
                    } else {
                        int i = track.index;
                        TrackGroup mediaTrackGroup = trackSelectionInfo.getMediaTrackGroup();
                        // The key of the stored SelectedTrack is the track group's b string.
                        String str = mediaTrackGroup.id;
                        str.getClass();
                        Format format = trackSelectionInfo.getTrackFormat(i);
                        format.getClass();
                        // The entry holds that string, the Format at trackIndex and the index
                        // itself.
                        map.put(3, new SelectedTrack(str, format, i));
                    }
                    Tracks.Group trackSelectionInfo2 = track == null ? null : track.group;
                    TrackSelectionParameters currentParameters = (TrackSelectionParameters) player.getTrackSelectionParameters();
                    TrackSelectionParameters.Builder builder = currentParameters.buildUpon();
                    // Earlier type-3 overrides are cleared first, so only the new choice, or none,
                    // remains.
                    builder.clearOverridesOfType(3);
                    if (trackSelectionInfo2 == null) {
                        builder.setTrackTypeDisabled(3, true);
                    } else {
                        builder.setTrackTypeDisabled(3, false);
                        builder.addOverride(new TrackSelectionOverride(trackSelectionInfo2.getMediaTrackGroup(), track.index));
                    }
                    TrackSelectionParameters parameters = builder.build();
                    // The built parameters go to the inner player field, not to the AdjustedPlayer
                    // wrapper read above.
                    player.player.setTrackSelectionParameters(parameters);
                }
                return Unit.INSTANCE;
        }
    }
}
