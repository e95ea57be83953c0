/*
 * Static helpers folded under one holder name. emitStringList is OkHttp's HttpUrl query writer:
 * it writes alternating names and values as "name=value&name2", leaving out "=" where a value is
 * null. springSpec is Compose's tween(durationMillis) as the music menu's width animation asks for it.
 */
package unnamed;

import java.util.List;

public final class ExtensionUtils {
    private ExtensionUtils() {
    }

    public static androidx.compose.animation.core.TweenSpec<Object> springSpec(int durationMillis, Object easing, int defaults) {
        return new androidx.compose.animation.core.TweenSpec<>(durationMillis, 0);
    }

    public static void emitStringList(List namesAndValues, StringBuilder out) {
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            Object name = namesAndValues.get(i);
            Object value = namesAndValues.get(i + 1);
            if (i > 0) {
                out.append('&');
            }
            out.append(name);
            if (value != null) {
                out.append('=').append(value);
            }
        }
    }
}
