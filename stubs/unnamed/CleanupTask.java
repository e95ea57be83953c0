/*
 * Stand-in for the named task with which OkHttp's connection pool closes idle connections
 * (internal): it records its pool (a ConnectionPoolCore) and name; OkHttp's own pool does the
 * cleaning.
 */
package unnamed;

public final class CleanupTask {
    public final Object pool;
    public final String name;

    public CleanupTask(Object pool, String name) {
        this.pool = pool;
        this.name = name;
    }
}
