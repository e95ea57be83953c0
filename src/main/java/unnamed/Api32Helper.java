/*
 * API 32 AudioAttributes.Builder setters, kept apart so older devices never load them.
 */
package unnamed;

import android.media.AudioAttributes;

public final class Api32Helper {
    private Api32Helper() {
    }

    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }

    public static void setContentSpatialized(AudioAttributes.Builder builder, boolean spatialized) {
        builder.setIsContentSpatialized(spatialized);
    }
}
