/*
 * Merged small lambda of the compiled Compose code, kept in one of MusicScreensKt2's shared
 * constants (SHARED_HANDLER / SHARED_POLICY / SHARED_CALLBACK). Nothing in the project reads
 * those constants, so the stand-in only records its kind.
 */
package unnamed;

public final class e10 {
    public final byte kind;

    public e10(byte kind) {
        this.kind = kind;
    }
}
