/*
 * Holds a state created with null and a second state derived from it.
 */
package unnamed;

public final class FlowHolder {
    public final tq3 mutableState = ArrayUtils.m(null);
    public final h53 state = FlowExtensions.S(mutableState);
}
