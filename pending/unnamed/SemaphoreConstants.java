/*
 * Settings for a segment-based semaphore: two integer values looked up under their property names,
 * plus four named marker symbols, PERMIT, TAKEN, BROKEN and CANCELLED.
 */
package unnamed;

public abstract class SemaphoreConstants {
  public static final int maxSpinCycles = ComposeTextStyle.intProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");

  public static final NamedSymbol permit = new NamedSymbol("PERMIT", (byte) 6);

  public static final NamedSymbol taken = new NamedSymbol("TAKEN", (byte) 6);

  public static final NamedSymbol broken = new NamedSymbol("BROKEN", (byte) 6);

  public static final NamedSymbol cancelled =  new NamedSymbol("CANCELLED", (byte) 6);

  public static final int segmentSize = ComposeTextStyle.intProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
