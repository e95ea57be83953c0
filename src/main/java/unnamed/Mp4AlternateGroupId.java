/*
 * Metadata value wrapping one int group id. Two instances are equal exactly when their ids match,
 * hashCode is the id itself, and toString puts a fixed label before it, so 7 prints as
 * Mp4AlternateGroup: 7.
 */
package unnamed;

public final class Mp4AlternateGroupId implements MetadataSource {
    public final int groupId;

    public Mp4AlternateGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Mp4AlternateGroupId)) {
            return false;
        } else {
            Mp4AlternateGroupId that = (Mp4AlternateGroupId) other;
            return this.groupId == that.groupId;
        }
    }

    @Override
    public int hashCode() {
        return this.groupId;
    }

    @Override
    public String toString() {
        return "Mp4AlternateGroup: " + this.groupId;
    }
}
