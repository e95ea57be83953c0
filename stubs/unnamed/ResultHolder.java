/* Stand-in for a float result cell (Kotlin's Ref.FloatRef) a scroll task writes its delta into. */
package unnamed;

public final class ResultHolder {
    public float value;
}
