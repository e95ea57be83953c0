/*
 * Stand-in for Media3's default AudioAttributes instance (AudioAttributes.DEFAULT), which the
 * renamed audio sinks take as FactoryConstants. Holds no values: nothing reads them.
 */
package unnamed;

public final class FactoryImpl implements FactoryConstants {
}
