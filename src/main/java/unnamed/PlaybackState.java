/*
 * Mutable playback record built from a request, a callback, a source, a timestamp and an optional
 * title. The constructor also derives a size limit from the request's stream format.
 * (limit is the id of the subtitle the decision selected, sent with an audio transcode request;
 * an image subtitle is left out.)
 */
package unnamed;

import java.util.Locale;
import java.util.Set;

public final class PlaybackState {
  public final long timestamp;
  public PlaybackStart request;
  public MediaPlayerHolder callback;
  public ServerInfo source;
  public String title;
  public boolean hasTitle;
  public Long limit;

  public PlaybackState(
      PlaybackStart request,
      MediaPlayerHolder callback,
      ServerInfo source,
      long timestamp,
      String title
  ) {
    this.request = request;
    this.callback = callback;
    this.source = source;
    this.timestamp = timestamp;
    this.title = title;
    // True for any non-null title, including an empty one.
    this.hasTitle = title != null;
    // A null format leaves limit null.
    SubtitleTrack config = request.decision.selectedSubtitle;
    Long found = null;
    if (config != null) {
      Set codecs = HlsStreamLoader.IMAGE_SUBTITLE_CODECS;
      String codec = config.format.toLowerCase(Locale.ROOT);
      // Formats whose codec is a subtitle codec are discarded, so limit stays null. Lower-casing
      // with Locale.ROOT keeps the lookup independent of the device locale.
      if (codecs.contains(codec)) {
        config = null;
      }
      if (config != null) {
        found = config.id;
      }
    }
    this.limit = found;
  }
}
