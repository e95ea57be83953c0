/*
 * Stand-in for Compose UI's Placeable under its short name: a measured child a layout places. a is
 * its width, h its apparent-to-real offset (a packed IntOffset), h0(position, zIndex, layerBlock)
 * places it (placeAt) and k() drops any running placement animation. Nothing is measured or drawn
 * by the stand-ins, so the placeable only keeps where it was last placed.
 */
package unnamed;

public class yu2 {
    public int a;
    public long h;
    /** The packed IntOffset and z-index of the last placement. */
    public long position;
    public float zIndex;

    public void h0(long position, float zIndex, Object layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
    }

    /** Cancels a placement animation; nothing animates here. */
    public void k() {
    }
}
