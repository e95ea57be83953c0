/*
 * Key of one entry of a request's extras, with the value read when the extras do not hold it.
 */
package unnamed;

public final class ExtraKey {
    public final Object defaultValue;

    public ExtraKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
