/*
 * Immutable value that pairs a server source with a music sample and a playing flag. It has
 * field-based equals, hashCode and toString.
 */
package unnamed;

public final class PlaybackTarget {
  public final ServerInfo source;
  public final MusicSlotSample sample;
  public final boolean playing;

  public PlaybackTarget(
      ServerInfo source,
      MusicSlotSample sample,
      boolean playing
  ) {
    this.source = source;
    this.sample = sample;
    this.playing = playing;
  }

  @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackTarget)) {
            return false;
        }
        PlaybackTarget playbackTarget = (PlaybackTarget) other;
        // The source is compared by identity, not equals, so two distinct but equal ServerInfo
        // objects make the targets unequal. The sample is compared with equals.
        if (this.source != playbackTarget.source) {
            return false;
        }
        return this.sample.equals(playbackTarget.sample) && this.playing == playbackTarget.playing;
    }

  @Override
    public final int hashCode() {
        int hashCode = this.source.hashCode();
        // The hash is (source * 31 + sample) * 31 + playing, matching the three fields that equals
        // checks.
        int i = ((hashCode * 31) + this.sample.hashCode()) * 31;
        return Boolean.hashCode(this.playing) + i;
    }

  @Override
    public final String toString() {
        return "Track(source=" + this.source + ", sample=" + this.sample + ", playing=" + this.playing + ")";
    }
}
