/*
 * Stand-in for the libass binding's library handle (io.github.peerless2012.ass.Ass), whose
 * package is not served to this build. ModeSupplier only constructs it; it loads no native code.
 */
package io.github.peerless2012.ass;

public final class Ass {
    public Ass() {
    }
}
