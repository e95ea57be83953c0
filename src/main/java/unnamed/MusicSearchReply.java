/*
 * Holds a list of search matches and a failed flag, with equality and hashing over both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Response from music search containing found matches.
 *
 * @property matches List of found musical elements
 */
public final class MusicSearchReply {
  public final List matches;
  public final boolean failed;

  public MusicSearchReply(
      int mask,
      ArrayList matches
  ) {
    // Mask bit 1 replaces the given list with rm0.a. Bit 2 controls failed, which is true when the
    // bit is clear. For example, mask 0 keeps the list with failed true, and mask 3 gives rm0.a
    // with failed false.
    this((mask & 1) != 0 ? rm0.a : matches, (mask & 2) == 0);
  }

  @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicSearchReply)) {
            return false;
        }
        MusicSearchReply reply = (MusicSearchReply) other;
        return Equality.equal(matches, reply.matches) &&
                failed == reply.failed;
    }

  @Override
    public final int hashCode() {
        // The hash is matches * 31 + failed, using the same two fields as equals.
        return Boolean.hashCode(failed) + (matches.hashCode() * 31);
    }
  @Override
    public final String toString() {
        return "MusicSearchReply(matches=" + matches + ", failed=" + failed + ")";
    }

  public MusicSearchReply(List matches, boolean failed) {
    // Rejects a null list with NullPointerException.
    matches.getClass();
    this.matches = matches;
    this.failed = failed;
  }
}
