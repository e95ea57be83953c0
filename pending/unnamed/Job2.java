/*
 * Job view exposing activity, parent, cancel, channels and state.
 */
package unnamed;

public interface Job2 {
    boolean isActive();

    Job2 getParent();

    void cancel();

    ChannelState getChannel();

    JobState getState();

    ChannelState getSignal();
}
