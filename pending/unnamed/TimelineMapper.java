/*
 * Declares index mapping in both directions, boundaries, per-position frame lookup, scales and a
 * snapshot.
 */
package unnamed;

public interface TimelineMapper {
    int mapToSource(int index);

    int mapFromSource(int index);

    int getBoundary(int scale);

    FrameInfo getFrame(long position);

    int getScale(int frameIndex);

    Object getSnapshot();
}
