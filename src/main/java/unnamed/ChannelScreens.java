/*
 * Live TV channel pieces (ComposableBlock kinds 12 and 13); the stand-in UI draws nothing.
 */
package unnamed;

public final class ChannelScreens {
    private ChannelScreens() {
    }

    public static void renderChannelInfo(Object channelInfo, Object entries, Modifier modifier, Composer composer, int changed) {
    }

    public static void renderControlList(Object controls, String selected, Object handler, Composer composer, int changed) {
    }
}
