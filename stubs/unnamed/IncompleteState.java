/*
 * Stand-in for kotlinx.coroutines' Incomplete job state: a job (BlockingTask) whose state is one of
 * these has not finished yet.
 */
package unnamed;

public class IncompleteState {
}
