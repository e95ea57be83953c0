/*
 * A titled group of channels on the channel list (LambdaBlock kind 0); an empty title shows no header.
 */
package unnamed;

import java.util.List;

public final class ChannelGroup {
    public final String title;
    public final List<String> channels;

    public ChannelGroup(String title, List<String> channels) {
        this.title = title;
        this.channels = channels;
    }
}
