/*
 * Stand-in for the Android platform's composition locals of Compose UI (LocalContext,
 * LocalConfiguration, LocalLifecycleOwner, LocalView; LocalDensity, LocalLayoutDirection and
 * LocalViewConfiguration). ContentHost provides the first four from the activity whose content it
 * composes, density as plain 1 (a dp is a pixel: nothing is drawn) and left-to-right layout;
 * the view configuration is not provided (null).
 */
package unnamed;

import android.app.Activity;

public final class AndroidLocals {
    /** LocalContext: the activity. */
    public static final ProvidableLocal context = new ProvidableLocal(null, (byte) 1);
    /** LocalConfiguration: the activity's resources' configuration. */
    public static final ProvidableLocal localConfiguration = new ProvidableLocal(null, (byte) 0);
    /** LocalLifecycleOwner: the activity (when it is a LifecycleOwner). */
    public static final ProvidableLocal lifecycleOwner = new ProvidableLocal(null, (byte) 1);
    /** LocalView: the activity window's decor view. */
    public static final ProvidableLocal view = new ProvidableLocal(null, (byte) 1);

    /** LocalDensity, LocalLayoutDirection and LocalViewConfiguration. */
    public static final ProvidableLocal density = new ProvidableLocal(null, (byte) 1);
    public static final ProvidableLocal layoutDirection = new ProvidableLocal(null, (byte) 1);
    public static final ProvidableLocal viewConfiguration = new ProvidableLocal(null, (byte) 1);

    private AndroidLocals() {
    }

    /** The locals an activity's content reads, as ContentHost provides them at the root. */
    static PersistentMap forActivity(Activity activity) {
        PersistentMap locals = PersistentMap.EMPTY;
        locals = locals.withEntry(context, new tj4(activity));
        locals = locals.withEntry(localConfiguration, new tj4(activity.getResources().getConfiguration()));
        if (activity instanceof androidx.lifecycle.LifecycleOwner) {
            locals = locals.withEntry(lifecycleOwner, new tj4(activity));
        }
        if (activity.getWindow() != null) {
            locals = locals.withEntry(view, new tj4(activity.getWindow().getDecorView()));
        }
        locals = locals.withEntry(density, new tj4(new DensityImpl(1.0f, 1.0f)));
        locals = locals.withEntry(layoutDirection, new tj4(LayoutDirection.Ltr));
        return locals;
    }
}
