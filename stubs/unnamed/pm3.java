/*
 * Stand-in for a Compose snapshot (Snapshot) under the short name pm3: the snapshot a write happens
 * in. The stand-in has a single global one (vm3.h()).
 */
package unnamed;

public final class pm3 {
}
