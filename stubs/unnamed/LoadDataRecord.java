/*
 * Stand-in for Media3's MediaLoadData (what kind of data a load brought). Only passed on so far.
 */
package unnamed;

public class LoadDataRecord {
}
