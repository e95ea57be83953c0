/*
 * Restart block (short name tc4) of MusicScreensKt2.PlaylistCover (kinds 0 and 1, its two exits):
 * composes it again with the same entries, its changed flags marked as forced.
 */
package unnamed;

import java.util.List;

public final class tc4 implements ComposeFunction {
    public final List entries;
    public final boolean compactKeys;
    public final int changed;
    public final byte kind;

    public tc4(List entries, boolean compactKeys, int changed, byte kind) {
        this.entries = entries;
        this.compactKeys = compactKeys;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MusicScreensKt2.PlaylistCover(entries, compactKeys, (Composer) composer, ClockSource.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
