/*
 * What the display can show, as TvApp reads it at start: the largest short edge among its modes
 * (1080, 2160, ...) and the HDR formats it supports ("DV", "HDR10", "HLG"). Playback picks a
 * stream version no taller than maxHeight and only HDR formats listed here.
 */
package unnamed;

import java.util.Set;

public final class DisplayCapabilities {
    public final int maxHeight;
    public final Set<String> hdrTypes;

    public DisplayCapabilities(int maxHeight, Set<String> hdrTypes) {
        this.maxHeight = maxHeight;
        this.hdrTypes = hdrTypes;
    }

    @Override
    public String toString() {
        return "DisplayCapabilities(maxHeight=" + maxHeight + ", hdrTypes=" + hdrTypes + ")";
    }
}
