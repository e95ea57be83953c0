/*
 * Receives one be3 item (ActionCallback's bound receiver).
 */
package unnamed;

public interface ItemConsumer {
    void consume(be3 item);
}
