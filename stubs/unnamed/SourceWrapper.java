/*
 * Stand-in for the MediaDrm event-listener holder of Media3's DefaultDrmSessionManager: source is
 * the manager whose handler takes the events.
 */
package unnamed;

public class SourceWrapper {
    public SessionContext source;
}
