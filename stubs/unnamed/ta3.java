/*
 * Modifier helpers under the short name ta3: a(modifier, value, composer, changed) adds the
 * inspection tag for value; the stand-in UI keeps no inspector, so the modifier is returned as is.
 */
package unnamed;

public final class ta3 {
    /** LocalInspectionMode: read as an sa3 or null; nothing provides it, so it is null here. */
    public static final ProvidableLocal a = new ProvidableLocal(null, (byte) 0);

    private ta3() {
    }

    public static Modifier a(Modifier modifier, Object value, Composer composer, int changed) {
        return modifier;
    }
}
