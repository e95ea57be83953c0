/*
 * Stand-in for an animated value as an offset lambda reads it (the State<Float> an
 * animate*AsState or a transition gives): currentValue() is the value now. Nothing animates here;
 * an implementation answers its target at once.
 */
package unnamed;

public interface AnimatedValue {
    Object currentValue();
}
