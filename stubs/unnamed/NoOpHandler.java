/*
 * Stand-in for the receiver scope of Compose's empty default lambdas (DispatchFunction kinds 6, 11,
 * 16, 25 take it and do nothing).
 */
package unnamed;

public class NoOpHandler {
}
