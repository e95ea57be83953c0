/*
 * Stand-in for what hands OkHttp's connection pool its task runner (internal).
 */
package unnamed;

public interface TaskRunnerSource {
    Object taskRunner();
}
