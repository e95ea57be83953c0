/*
 * Stand-in for the Compose runtime's SlotReader. The stand-in composer keeps its slots in its own
 * group tree, so a reader holds nothing.
 */
package unnamed;

public final class SlotTableReader {
}
