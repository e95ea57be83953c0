/*
 * Default factories of the image composable's three composition locals (ComposeImageLoader's
 * primaryShape, secondaryShape and tertiaryShape), used where the screen provided none: kind 12 the
 * auth lookup (server key, image url) -> ImageAuth, kind 13 the Repository, kind 11 the media base url lookup.
 * Without a provider there is no auth (the lookup answers null), no repository and no base url.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CornerRadius implements Function0<Object> {
    public final byte kind;

    public CornerRadius(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                return null;
            default:
                // A two-argument lookup that finds nothing.
                return (ComposeFunction) (first, second) -> null;
        }
    }
}
