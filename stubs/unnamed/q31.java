/*
 * Stand-in for Media3's HlsMediaPlaylist.Segment as a segment's initialization segment (the
 * SegmentBase field). Only stored so far.
 */
package unnamed;

public class q31 {
}
