/*
 * Stand-in for the content-scale argument of Coil's AsyncImage as StateInvoker restarts it: it is
 * handed on to Equality.bindState, which lays out and draws nothing, so it holds nothing.
 */
package unnamed;

public class ComposeScope {
}
