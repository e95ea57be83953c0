/*
 * Supplies one fixed playback source and never reports pending, so callers can take the source at
 * once.
 */
package unnamed;

public final class ConstantSourceProvider implements SourceProvider {
    public final PlaybackSource source;

    public ConstantSourceProvider(PlaybackSource playbackSource) {
        this.source = playbackSource;
    }

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final PlaybackSource getSource() {
        return this.source;
    }
}
