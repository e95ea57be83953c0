/*
 * Stand-in for a Media3 interface whose one member reports a constant four-character type id
 * (such as 'frts' as a big-endian int).
 */
package unnamed;

public interface TypeIdentified {
    int typeId();
}
