/*
 * Supplies one of two values read from a TvPlayerActivity, chosen by the stored mode byte: mode 0
 * yields getPrimaryValue, and any other mode yields getSecondaryValue.
 */
package unnamed;

import com.talbenex.tv.player.TvPlayerActivity;

public final class PlayerValueProvider implements Action {

    public final byte mode;

    public final TvPlayerActivity activity;

    public PlayerValueProvider(TvPlayerActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return activity.getPrimaryValue();
            default:
                return activity.getSecondaryValue();
        }
    }

}
