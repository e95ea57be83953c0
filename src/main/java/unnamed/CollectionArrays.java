/*
 * A holder the shrinker merged from several sources, under the name the code uses. Here: Media3's
 * Log (warn, warnWithError, logError hand on to androidx.media3.common.util.Log), Android's
 * Trace.setCounter, and the legacy media helper that converts a list of Parcelables to another
 * Parcelable type through a Parcel. Its Compose/app members (renderLiveTv, fillRatio, itemRow,
 * image and the search list's item lambdas bestTitle, hint, empty) belong to the UI code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Trace;
import androidx.media3.common.util.Log;
import java.util.ArrayList;
import java.util.List;

public final class CollectionArrays {
    private CollectionArrays() {
    }

    /** The music search list's fixed rows: the best match's title, the hint and the empty notice (MusicUiLambda 8 to 10). */
    public static final ComposableLambda bestTitle = new ComposableLambda(8, false, new MusicUiLambda((byte) 8));
    public static final ComposableLambda hint = new ComposableLambda(9, false, new MusicUiLambda((byte) 9));
    public static final ComposableLambda empty = new ComposableLambda(10, false, new MusicUiLambda((byte) 10));

    /** Compose's Image(bitmap, modifier): nothing is drawn here, so it only takes its place. */
    public static void image(BitmapImage image, Modifier modifier, Composer composer, int changed) {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnWithError(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Trace.setCounter (API 29+; callers check the level) with the arguments in the caller's order. */
    public static void setCounter(long amount, String label) {
        Trace.setCounter(label, amount);
    }

    /**
     * Rebuilds each Parcelable of items as the creator's type: written to a Parcel and read back
     * with creator (null items stay null). Used to hand media items across between their classes.
     */
    public static <T> ArrayList<T> toParcelableList(List<?> items, Parcelable.Creator<T> creator) {
        ArrayList<T> result = new ArrayList<>(items.size());
        for (Object item : items) {
            if (item == null) {
                result.add(null);
                continue;
            }
            Parcel parcel = Parcel.obtain();
            try {
                ((Parcelable) item).writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                result.add(creator.createFromParcel(parcel));
            } finally {
                parcel.recycle();
            }
        }
        return result;
    }

    /** The live TV screen (ComposeBlock case 9): draws nothing under the stand-in composer. */
    public static void renderLiveTv(BsState sheet, LiveTvState state, ProgressSource progress, Action onBack, Composer composer, int changed) {
    }

    /**
     * The progress bar's filled part (ComposeSlotLambda case 0): the modifier filled to the
     * player's progress fraction (fillMaxWidth(progress)); mask is the compiled defaults mask.
     */
    public static Modifier fillRatio(Modifier modifier, PlayerControlState state, int mask) {
        return ComposeSizing.fillMaxWidth(modifier, state.progress);
    }

    /**
     * One playback item's row (the default body of ComposeSlotLambda): its titles, then the
     * trailing content. The stand-in UI records the text and draws nothing.
     */
    public static void itemRow(PlaybackItem item, ComposeFunction trailing, Composer composer, int changed) {
        ShownText.record(composer, item.primary);
        if (item.secondary != null) {
            ShownText.record(composer, item.secondary);
        }
        trailing.invoke(composer, 0);
    }
}
