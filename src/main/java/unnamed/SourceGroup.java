/*
 * A titled group of library sources in the music browser's library sheet.
 */
package unnamed;

import java.util.List;

public final class SourceGroup {
    public final String title;
    public final List sources;

    public SourceGroup(String title, List sources) {
        this.title = title;
        this.sources = sources;
    }
}
