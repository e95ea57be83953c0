/*
 * TV Material's clickable Surface under the name PlaybackComposables calls (switch_input); it
 * hands on to the SurfaceKt stand-in.
 */
package unnamed;

public final class SurfaceComposables {
    private SurfaceComposables() {
    }

    public static void switch_input(Action onClick, Modifier modifier, boolean unused, Object shapes, Object colors,
            Object scale, Object border, Object glow, Object interactionSource, Object content, Composer composer,
            int changed, int changed1, int defaults) {
        SurfaceKt.Surface(onClick, modifier, unused, shapes, colors, scale, border, glow, interactionSource, content,
                composer, changed, changed1, defaults);
    }
}
