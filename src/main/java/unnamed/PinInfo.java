/*
 * What the PIN dialog has collected: the current PIN, the new PIN and the new PIN typed again.
 * A PIN is valid when it is exactly four ASCII digits.
 */
package unnamed;

public final class PinInfo {
    public final String currentPin;
    public final String newPin;
    public final String confirmedPin;

    public PinInfo(String currentPin, String newPin, String confirmedPin) {
        this.currentPin = currentPin;
        this.newPin = newPin;
        this.confirmedPin = confirmedPin;
    }

    /** Four digits 0-9, nothing else ("0123" passes, "123" and "12a4" do not). */
    public static boolean isValid(String pin) {
        if (pin == null || pin.length() != 4) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            char c = pin.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PinInfo)) return false;
        PinInfo o = (PinInfo) other;
        return currentPin.equals(o.currentPin) && newPin.equals(o.newPin) && confirmedPin.equals(o.confirmedPin);
    }

    @Override
    public int hashCode() {
        return (currentPin.hashCode() * 31 + newPin.hashCode()) * 31 + confirmedPin.hashCode();
    }

    // The PINs themselves are not printed.
    @Override
    public String toString() {
        return "PinInfo(currentPin=****, newPin=****, confirmedPin=****)";
    }
}
