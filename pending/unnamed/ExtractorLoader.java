/*
 * Packs several unrelated interface implementations into one class: an identity easing, a listener
 * sink and a release hook that do nothing, and static helpers that always throw. It also provides
 * a reflective lookup of optional Media3 extractor constructors, selected by kind.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ExtractorLoader implements Sink, Releasable, Easing {
    public final byte kind;

    public ExtractorLoader(byte kind) {
        this.kind = kind;
    }

    public static void throwUnsupported() {
        throw new UnsupportedFormatException();
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void failWithState(String message, Object state) {
        StringBuilder msg = new StringBuilder(message);
        msg.append(state);
        throw new IllegalStateException(msg.toString().toString());
    }

    @Override
    public float identity(float x) {
        return x;
    }

    @Override
    public void consume(Object listenerObj) {
        // Every variant ignores the listener.
    }

    @Override
    public void release() {}

    public Constructor<? extends Extractor> findExtractorConstructor()
            throws ClassNotFoundException,
                    NoSuchMethodException,
                    IllegalAccessException,
                    InvocationTargetException {
        switch (this.kind) {
            case 21:
                // The FLAC extractor constructor, which takes an int, is returned only when the
                // static FlacLibrary.isAvailable call returns true; Class.forName throws if the
                // extension class is absent.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable")
                        .invoke(null))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                            .asSubclass(Extractor.class)
                            .getConstructor(Integer.TYPE);
                }
                break;
            default:
                // Every kind other than 21 looks up the no-argument MIDI extractor constructor.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                        .asSubclass(Extractor.class)
                        .getConstructor();
        }
        // The FLAC library is not available.
        return null;
    }
}
