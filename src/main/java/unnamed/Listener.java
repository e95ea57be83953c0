/*
 * A listener kept in a list under a key of an ObjectMap (DelegatingWrapper is one);
 * MediaSession2.removeListener takes it out of that list again.
 */
package unnamed;

public interface Listener {
}
