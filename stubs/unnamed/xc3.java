/*
 * Stand-in for the Compose runtime's holder of LocalSaveableStateRegistry. The stand-in host
 * provides no registry, so rememberSaveable keeps values in the composition only.
 */
package unnamed;

public final class xc3 {
    /** LocalSaveableStateRegistry: a vc3, null where none is provided. */
    public static final ProvidableLocal a = new ProvidableLocal(null, (byte) 1);

    private xc3() {
    }
}
