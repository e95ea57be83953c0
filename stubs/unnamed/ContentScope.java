/*
 * Stand-in for the receiver scope of a column's or box's content (the runtime's ColumnScope /
 * BoxScope as the compiled lambdas cast it, named ContentScope). It offers nothing: the content
 * lambdas only check that it is there.
 */
package unnamed;

public interface ContentScope {
}
