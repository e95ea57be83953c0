/*
 * The browse screen's session panel (ge1.v), shown while a remote session is open: the sources as
 * focusable rows, the first one holding the focus; pressing one selects it (onSelect) and closes
 * the panel, and back closes it.
 */
package unnamed;

import java.util.List;

public final class ge1 {
    private ge1() {
    }

    public static void v(om4 session, List sources, Transform2 onSelect, Action onClose, FavoritesModel favorites, Composer composer, int changed) {
        MusicScreensKt2.NavigationBackHandler(true, onClose, composer, 0, 0);
        for (int index = 0; index < sources.size(); index++) {
            Object source = sources.get(index);
            String label = source instanceof MediaSource ? SourceLabels.label((MediaSource) source) : String.valueOf(source);
            q80.d(label, false, IdentityModifier.INSTANCE, () -> {
                onSelect.invoke(source);
                return onClose.invoke();
            }, composer, 0);
        }
    }
}
