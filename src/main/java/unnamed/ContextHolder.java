package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    // The held value as MediaSession2's change check reads it.
    public Object getCurrent() {
        return context;
    }
}
