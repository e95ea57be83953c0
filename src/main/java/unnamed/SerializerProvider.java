/*
 * serializer always returns the shared MusicResumeTracks.INSTANCE instead of creating a new
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {

    public final KSerializer serializer() {
        return MusicResumeTracks.INSTANCE;
    }

}
