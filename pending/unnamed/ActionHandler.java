/*
 * Handles subtitle choices by index, selected by kind. Kind 0 picks an entry from the model's
 * subtitle list and hands it to the controller. Any other kind picks a track from the model's
 * track list and applies it directly. That path records the choice in the controller's
 * subtitleState map and rewrites the player's track selection parameters for type 3.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import kotlin.Unit;
import java.util.Map;

public final class ActionHandler implements Transform2 {
    public final byte kind;
    public final SubtitlePlaybackController owner;
    public final SubtitleModel model;

    public ActionHandler(SubtitlePlaybackController owner, SubtitleModel model, byte kind) {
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
                SubtitleModel model = this.model;
                SubtitlePlaybackController controller = this.owner;
                controller.selectSubtitle((SubtitleEntry) model.subtitles.entries.get(intValue));
                return Unit.INSTANCE;
            default:
                SubtitleModel model2 = this.model;
                SubtitlePlaybackController controller2 = this.owner;
                TrackChoice track = (TrackChoice) model2.tracks.get((Integer) obj);
                controller2.getClass();
                // After the session clock is closed nothing is changed, and Unit is still
                // returned.
                if (!controller2.sessionClock.closed) {
                    Exchange subtitleState = controller2.subtitleState;
                    AdjustedPlayer player = controller2.player;
                    // A track whose label equals this fixed string is treated as no track, which
                    // disables subtitles below.
                    if (track.label.equals("자막 끄기")) {
                        track = null;
                    }
                    subtitleState.getClass();
                    player.getClass();
                    subtitleState.closed = true;
                    Map map = subtitleState.values;
                    Tracks.Group trackSelectionInfo = track == null ? null : track.group;
                    // handler is set to true exactly when no track info is chosen, so it mirrors
                    // the removal of key 3 from the map.
                    subtitleState.handler = trackSelectionInfo == null;
                    if (trackSelectionInfo == null) {
                        map.remove((Object) 3);
                    } else {
                        int i = track.index;
                        TrackGroup mediaTrackGroup = trackSelectionInfo.getMediaTrackGroup();
                        // The key of the stored TrackEntry is the track group's b string.
                        String str = mediaTrackGroup.id;
                        str.getClass();
                        Format format = trackSelectionInfo.getTrackFormat(i);
                        format.getClass();
                        // The entry holds that string, the Format at trackIndex and the index
                        // itself.
                        map.put(3, new TrackEntry(str, format, i));
                    }
                    Tracks.Group trackSelectionInfo2 = track == null ? null : track.group;
                    SelectionParameters currentParameters = (SelectionParameters) player.getTrackSelectionParameters();
                    SelectionBuilder builder = new SelectionBuilder(currentParameters);
                    // Earlier type-3 overrides are cleared first, so only the new choice, or none,
                    // remains.
                    builder.clearOverridesOfType(3);
                    if (trackSelectionInfo2 == null) {
                        builder.setTrackTypeDisabled(3, true);
                    } else {
                        builder.setTrackTypeDisabled(3, false);
                        builder.addOverride(new TrackOverride(trackSelectionInfo2.getMediaTrackGroup(), track.index));
                    }
                    TrackSelectionConfig parameters = builder.build();
                    // The built parameters go to the inner player field, not to the AdjustedPlayer
                    // wrapper read above.
                    player.player.setTrackSelectionParameters(parameters);
                }
                return Unit.INSTANCE;
        }
    }
}
