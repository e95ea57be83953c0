/*
 * Declares one accessor, getSource, which returns what the state holds (a painter for the image
 * states, a playback source for ConstantSourceProvider), and whether it is still pending.
 */
package unnamed;

public interface SourceProvider {

    // Implementers narrow the type (ErrorResult2's painter, PainterSuccess's ImagePainter,
    // ConstantSourceProvider's PlaybackSource); the compiled interface named it SourceHandle.
    Object getSource();

    // Only ConstantSourceProvider answers this (never pending); the image states are settled.
    default boolean isPending() {
        return false;
    }

}
