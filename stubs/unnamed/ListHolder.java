/*
 * Stand-in for kotlinx.coroutines' Incomplete job state: an active state that may hold a list of
 * handler nodes (getList; null when it holds a single node or none).
 */
package unnamed;

public interface ListHolder {
    cm2 getList();

    boolean isActive();
}
