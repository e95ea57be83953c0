/*
 * Models a PRIV metadata frame that holds an owner string and raw bytes. Equality and hashing
 * cover both fields, with the bytes compared by content rather than by reference.
 */
package unnamed;

import java.util.Arrays;

public final class PrivFrame extends MetadataFrame {

    public final String owner;
    public final byte[] privateData;

    public PrivFrame(String owner, byte[] privateData) {
        super("PRIV");
        this.owner = owner;
        this.privateData = privateData;
    }

    @Override
    public final boolean equals(Object obj) {
        int result;
        if (this == obj) {
            result = 1;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            PrivFrame priv = (PrivFrame) obj;
            boolean a = this.owner.equals(priv.owner) && Arrays.equals(this.privateData, priv.privateData);
            result = a ? 1 : 0;
        } else {
            result = 0;
        }
        return result != 0;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.privateData)
                + StringFormat.hash(527, 31, this.owner);
    }

    @Override
    public final String toString() {
        // Prints the frame id and the owner but not the private bytes.
        return this.id + ": owner=" + this.owner;
    }
}
