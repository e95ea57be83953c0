/*
 * Holder of static hooks that the app installs at start and other parts read: isSupportedCodec
 * answers whether a video codec name (as the server's "video_codec" gives it) plays smoothly on
 * this device. TvApp.onCreate installs it; playback option selection reads it.
 */
package unnamed;

public final class DeferredFactory {
    /** Char.equals(other, ignoreCase) (SsaValidator tests a line's first character with it). */
    public static boolean B(char first, char second, boolean ignoreCase) {
        return kotlin.text.CharsKt.equals(first, second, ignoreCase);
    }

    /** codec name -> Boolean; null until TvApp.onCreate installs the device's check. */
    public static Transform2 isSupportedCodec;
    // The empty active state a job node swaps in when it removes itself (kotlinx's EMPTY_ACTIVE).
    public static final Object SENTINEL = new Object() {
        @Override
        public String toString() {
            return "Empty{Active}";
        }
    };

    private DeferredFactory() {
    }

    /** Stand-in for the music list's filter chips (ListFilterHandler re-invokes it); draws nothing. */
    public static void create(FilterSource source, boolean enabled, Refresher refresher, boolean expanded,
            ComposeColorDefault focus, MusicViewModel viewModel, Composer composer, int changed) {
    }

    /** Compose UI's requireOwner(node): the owner the node is attached to (NodeOwners). */
    public static Object requireOwner(ModifierNode node) {
        return NodeOwners.findOwner(node);
    }
}
