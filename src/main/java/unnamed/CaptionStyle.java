/*
 * How subtitles are drawn: text colour and background colour (ARGB), whether the background is
 * hidden (opacity 0), the bold text option, the text scale, the vertical position (fraction of the
 * screen height, 0.95 near the bottom) and whether the player draws them opaque over the video.
 * COLORS maps the saved colour keys to their ARGB values.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CaptionStyle {
    public static final Map<String, Integer> COLORS = new LinkedHashMap<>();

    static {
        COLORS.put("white", 0xFFFFFFFF);
        COLORS.put("yellow", 0xFFFFEB3B);
        COLORS.put("cyan", 0xFF4DD0E1);
        COLORS.put("green", 0xFF81C784);
        COLORS.put("gray", 0xFFBDBDBD);
    }

    public final int textColor;
    public final int backgroundColor;
    public final boolean backgroundHidden;
    public final boolean textOption;
    public final float textScale;
    public final float verticalPosition;
    public final boolean opaque;

    public CaptionStyle(int textColor, int backgroundColor, boolean backgroundHidden, boolean textOption, float textScale,
            float verticalPosition, boolean opaque) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.backgroundHidden = backgroundHidden;
        this.textOption = textOption;
        this.textScale = textScale;
        this.verticalPosition = verticalPosition;
        this.opaque = opaque;
    }

    /** The defaults-mask form: bit 6 (0x40) leaves opaque at its default, false. */
    public CaptionStyle(int textColor, int backgroundColor, boolean backgroundHidden, boolean textOption, float textScale,
            float verticalPosition, int defaultsMask) {
        this(textColor, backgroundColor, backgroundHidden, textOption, textScale, verticalPosition, false);
    }

    /** The text scale under the name the player's overlay uses. */
    public float getFontScale() {
        return textScale;
    }
}
