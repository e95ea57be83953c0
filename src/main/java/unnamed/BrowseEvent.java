/*
 * A browse screen event published as a FlowHolder's value (ControlActionHandler kind 13): what
 * happened and the item it concerns.
 */
package unnamed;

public final class BrowseEvent {
    public final String type;
    public final Object item;

    public BrowseEvent(String type, Object item) {
        this.type = type;
        this.item = item;
    }
}
