/*
 * Stand-in for Compose animation's AnimationState as an Animatable keeps it: the value now.
 * Nothing animates here: OffsetAnimatable sets the value to each new target at once.
 */
package unnamed;

public final class AnimationHandle {
    public volatile Object value;

    public AnimationHandle(Object value) {
        this.value = value;
    }
}
