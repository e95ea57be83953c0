/* A text-information frame read from MP4 metadata (Media3's TextInformationFrame): id, description and values. */
package unnamed;

import java.util.List;

public final class TextInfoFrame extends Id3Frame {
    public final String description;
    public final List<String> values;

    public TextInfoFrame(String id, String description, List<String> values) {
        super(id);
        this.description = description;
        this.values = values;
    }
}
