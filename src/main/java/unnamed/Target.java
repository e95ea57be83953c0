/*
 * Something that runs one action when asked (RunnableAction adapts it to Action).
 */
package unnamed;

public interface Target {
    void onAction();
}
