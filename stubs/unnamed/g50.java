/*
 * Stand-in for OkHttp's ContextAwarePlatform (shrunk name g50): a platform that knows the
 * application context (b), once given one (a).
 */
package unnamed;

import android.content.Context;

public interface g50 {
    void a(Context context);

    Context b();
}
