/*
 * Stand-in for Media3 session's PlayerInfo holder as MediaItemWriter reads it: c is the item
 * information handed to the controller.
 */
package unnamed;

public class c02 {
    public Object c;
}
