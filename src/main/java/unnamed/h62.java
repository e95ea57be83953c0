/*
 * Shrunk-name holder of Kotlin helpers; F is Kotlin's Result check (throwOnFailure): suspend steps
 * call it on the result they were resumed with.
 */
package unnamed;

public final class h62 {
    private h62() {
    }

    public static void F(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    // The 5-bit segment of a persistent vector index at the given shift (indexSegment).
    public static int r(int index, int shift) {
        return (index >> shift) & 31;
    }

    // Okio's source over an input stream (Okio.source).
    public static okio.Source D(java.io.InputStream in) {
        return okio.Okio.source(in);
    }
}
