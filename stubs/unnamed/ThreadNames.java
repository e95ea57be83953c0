/*
 * The compiled string concatenation OkHttp's connection pool (pending ConnectionPoolCore) names its
 * cleanup task with: joins a name prefix and suffix into one task or thread name.
 */
package unnamed;

public final class ThreadNames {
    private ThreadNames() {
    }

    public static String append(StringBuilder builder, String prefix, String suffix) {
        return builder.append(prefix).append(suffix).toString();
    }
}
