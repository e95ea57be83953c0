/*
 * Holds the arguments of a deferred composable call and replays either a search field or an arrow
 * row through the composer, as selected by kind. The two constructors store their parameters in
 * different fields, and each branch reads them back in its own pattern.
 */
package unnamed;

public final class ComposeRendererWrapper implements ComposeFunction {
    public final byte kind;
    public final byte flags;
    public final int width;
    public final Modifier style;
    public final Object content;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        kotlin.Unit u = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                String value = (String) this.content;
                int key1 = ChangedFlags.update(this.flags | 1);
                TrackListUtilsKt.searchField(value, this.width, this.style, composer, key1);
                return u;
            }
            default: {
                Action content = (Action) this.content;
                // The arrow row uses width as its changed-flags value and passes flags as the last
                // argument, while kind 0 does the reverse.
                int key1 = ChangedFlags.update(this.width | 1);
                ArrowRowComposables.arrowRow(content, this.style, composer, key1, this.flags);
                return u;
            }
        }
    }

    /**
     * Kind 0 stores parameters crosswise: flags goes into width, the Modifier named width into
     * style, and style, narrowed to a byte, into flags. The search field reads them back the same
     * way.
     */
    public ComposeRendererWrapper(String content, int flags, Modifier width, int style) {
        this.kind = 0;
        this.content = content;
        this.flags = (byte) style;
        this.style = width;
        this.width = flags;
    }

    public ComposeRendererWrapper(Action content, Modifier style, int width, int flags) {
        this.kind = 1;
        this.content = content;
        this.style = style;
        this.width = width;
        // Narrowed to a byte, so only the low 8 bits survive; 0x1FF becomes -1.
        this.flags = (byte) flags;
    }
}
