/* The apps a text can be shared with (activities handling ACTION_SEND of text/plain), looked up once. */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class ShareTargets {
    public static final ShareTargets RESOLVER = new ShareTargets();

    private List<ResolveInfo> targets;

    private ShareTargets() {
    }

    public synchronized List<ResolveInfo> load(Context context) {
        if (targets == null) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
            targets = context.getPackageManager().queryIntentActivities(intent, 0);
        }
        return targets;
    }
}
