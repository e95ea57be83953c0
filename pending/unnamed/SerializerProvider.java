/*
 * serializer always returns the shared MusicResumeTracks.INSTANCE instead of creating a new
 * serializer.
 */
package unnamed;

public final class SerializerProvider {

    public final fh1 serializer() {
        return MusicResumeTracks.INSTANCE;
    }

}
