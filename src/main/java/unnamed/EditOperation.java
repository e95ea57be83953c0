/*
 * Records one list edit as a type byte plus start and end positions, compared by value and printed
 * for debugging.
 */
package unnamed;

public final class EditOperation {

    static final byte MOVE = 8;

    public int start;

    public int end;

    /**
     * Type codes 1, 2, 4 and 8 print as add, rm, up and mv; any other code prints as ??.
     */
    public byte type;

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof EditOperation) {
                final EditOperation operation = (EditOperation) other;
                byte type = this.type;
                if (type == operation.type) {
                    // A move by one position equals the move in the opposite direction.
                    if (type == MOVE
                            && Math.abs(end - start) == 1
                            && end == operation.start
                            && start == operation.end) {
                        return true;
                    }
                    if (end == operation.end && start == operation.start) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // With type 1, start 2 and end 5, the hash is (31 + 2) * 31 + 5 = 1028.
        return (type * 31 + start) * 31 + end;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The output starts with the identity hash in hex, so two equal operations still print
        // differently.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[");
        byte t = this.type;
        String label;
        if (t != 1) {
            if (t != 2) {
                if (t != 4) {
                    if (t != 8) {
                        label = "??";
                    } else {
                        label = "mv";
                    }
                } else {
                    label = "up";
                }
            } else {
                label = "rm";
            }
        } else {
            label = "add";
        }

        builder.append(label);
        builder.append(",s:");
        builder.append(this.start);
        builder.append("c:");
        return StringFormat.finish(builder, this.end, ",p:null]");
    }
}
