/*
 * Stand-ins for Compose foundation's padding modifiers; each adds a UiElement "padding" with its
 * start, top, end and bottom values (the runtime's $default forms take a mask of the arguments
 * left out, which count as 0). Nothing is measured.
 */
package unnamed;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** padding(start, top, end, bottom) with defaults: bit 1 start, 2 top, 4 end, 8 bottom. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new UiElement("padding", (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    /** padding(horizontal, vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new UiElement("padding", horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with defaults: bit 1 horizontal, bit 2 vertical. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(all). */
    public static Modifier all(Modifier modifier, float all) {
        return modifier.then(new UiElement("padding", all, all, all, all));
    }

    /** padding(horizontal, vertical) with defaults under the name ShelfContentRenderer calls. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, horizontal, vertical, mask);
    }
}
