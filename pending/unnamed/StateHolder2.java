/*
 * Exposes a TaskContext through getState and takes a result through setValue.
 */
package unnamed;

public interface StateHolder2 {
    TaskContext getState();

    void setValue(Object result);
}
