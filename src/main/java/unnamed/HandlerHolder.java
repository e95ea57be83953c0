/*
 * What SubtitleRenderer remembers once per call site for its handler state (the selected tab):
 * later passes reuse the same holder even when handler is replaced.
 */
package unnamed;

public final class HandlerHolder {
    public final ObservableState state;

    public HandlerHolder(ObservableState state) {
        this.state = state;
    }
}
