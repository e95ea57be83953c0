/*
 * Exposes one shared SerialCompanion through the static Companion field.
 */
package unnamed;

public abstract class SerialHolder {

    public static final SerialCompanion Companion = new SerialCompanion();

}
