/*
 * Stand-in for Media3's LoadEventInfo (which load an event is about). Only passed on so far.
 */
package unnamed;

public class LoadEventRecord {
}
