/*
 * Shares a media link with one target app: sends ACTION_SEND with the link as text to that app.
 * As a link with a known position, the position in seconds is added as "t" so the link opens there.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import kotlin.Unit;

public final class ShareClickAction implements Action {
    private final Context context;
    private final ResolveInfo target;
    private final boolean asLink;
    private final String mediaUrl;
    private final long position;

    public ShareClickAction(Context context, ResolveInfo target, boolean asLink, String mediaUrl, long position) {
        this.context = context;
        this.target = target;
        this.asLink = asLink;
        this.mediaUrl = mediaUrl;
        this.position = position;
    }

    @Override
    public Object invoke() {
        String text = mediaUrl;
        if (asLink && !DurationChecks.isUnknown(position) && position > 0) {
            text = Uri.parse(mediaUrl).buildUpon().appendQueryParameter("t", Long.toString(position / 1000L)).build().toString();
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                .setClassName(target.activityInfo.packageName, target.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
