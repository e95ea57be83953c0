/*
 * Compose and JSON helpers under the short name tk: W(modifier, onKey) and A(modifier) add key
 * handling and focus behaviour (the stand-in UI has neither, so the modifier is returned as is);
 * f(...) is a focus-restoring list with a header (composed, drawn by nothing here); i0(kind, value) a
 * spring spec; j0(json, key) a string field and P(json, key) a number field, null when absent.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class tk {
    private tk() {
    }

    public static Modifier W(Modifier modifier, Action onKey) {
        return modifier;
    }

    public static Modifier A(Modifier modifier) {
        return modifier;
    }

    public static void f(ComposeColorDefault focusRequester, Object modifier, Object state, Object header,
            ComposeFunction content, Composer composer, int changed, int defaults) {
        // The header, then the list's content, each composed once (the stand-in composer never skips).
        if (header instanceof ComposeFunction) {
            ((ComposeFunction) header).invoke(composer, 0);
        }
        if (content != null) {
            content.invoke(composer, 0);
        }
    }

    public static vp3 i0(int kind, Object value) {
        return new vp3();
    }

    public static String j0(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (!(element instanceof JsonPrimitive) || element instanceof JsonNull) {
            return null;
        }
        return ((JsonPrimitive) element).getContent();
    }

    public static Long P(JsonObject json, String key) {
        String raw = j0(json, key);
        if (raw == null) {
            return null;
        }
        try {
            return Long.parseLong(raw);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(raw);
            } catch (NumberFormatException e2) {
                return null;
            }
        }
    }

    /** A number field as a double (MediaComposeUtils reads durations with it); null when absent. */
    public static Double R(JsonObject json, String key) {
        String raw = j0(json, key);
        if (raw == null) {
            return null;
        }
        try {
            return Double.parseDouble(raw);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
