/* The entries of a share sheet in order: ShareItem entries and SharedMarkers.SEPARATOR lines. */
package unnamed;

import java.util.ArrayList;

public final class ShareItems extends ArrayList<Object> {
}
