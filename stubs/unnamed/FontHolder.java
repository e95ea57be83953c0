/*
 * Stand-in for the text layer's font state (Compose's platform paragraph intrinsics): the font
 * resolver spans are resolved through and the last typeface it gave.
 */
package unnamed;

public final class FontHolder {
    public final Object resolver;
    public Versioned lastResult;

    public FontHolder(Object resolver) {
        this.resolver = resolver;
    }

    public FontHolder() {
        this(FontResolver.DEFAULT);
    }
}
