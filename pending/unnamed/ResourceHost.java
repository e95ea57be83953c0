/*
 * Closeable host exposing a file system, configuration, events and a clock.
 */
package unnamed;

public interface ResourceHost extends AutoCloseable {
    public abstract ms0 getFileSystem();

    public abstract Config getConfig();

    public abstract Events getEvents();

    public abstract Clock getClock();
}
