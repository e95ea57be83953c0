/*
 * Stand-in for the Compose runtime's SaveableHolder: what rememberSaveable remembers at a call
 * site (the saver, the registry and key it saves under, the value and the inputs it was made
 * for). It is also the SaverScope that savers get. The stand-in registers no save provider: the
 * host provides no registry, so the value lives as long as the call site stays composed.
 */
package unnamed;

public class rc3 {
    /** The saver. */
    public id3 a;
    /** The registry the value is saved in (null without one). */
    public vc3 b;
    /** The key the value is saved under. */
    public String c;
    /** The remembered value. */
    public Object f;
    /** The inputs the value was made for; other inputs make rememberSaveable build it again. */
    public Object[] h;

    public rc3(id3 saver, vc3 registry, String key, Object value, Object[] inputs) {
        this.a = saver;
        this.b = registry;
        this.c = key;
        this.f = value;
        this.h = inputs;
    }

    /** SaverScope.canBeSaved: what a registry could keep (without one, anything). */
    public boolean canBeSaved(Object value) {
        return b == null || value == null || value instanceof java.io.Serializable
                || value instanceof android.os.Parcelable;
    }

    /** Takes the latest saver, registry, key, value and inputs (after each composition). */
    public void update(id3 saver, vc3 registry, String key, Object value, Object[] inputs) {
        this.a = saver;
        this.b = registry;
        this.c = key;
        this.f = value;
        this.h = inputs;
    }
}
