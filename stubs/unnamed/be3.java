/*
 * Stand-in for the item type ActionCallback hands on under its shrunk name be3: an item that an
 * ItemConsumer takes; it carries no members of its own that callers read.
 */
package unnamed;

public class be3 {
}
