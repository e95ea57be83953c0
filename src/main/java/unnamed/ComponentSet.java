/*
 * The five component lists an ImageLoader is built with, in the order TvApp passes them:
 * interceptors, event-listener factories, other components, fetcher factories and decoder
 * factories. Only the fetcher factories are read by the loader; the others are kept as given.
 */
package unnamed;

import java.util.List;

public final class ComponentSet {
    public final List interceptors;
    public final List eventListenerFactories;
    public final List components;
    public final List fetcherFactories;
    public final List decoderFactories;

    public ComponentSet(List interceptors, List eventListenerFactories, List components, List fetcherFactories,
                        List decoderFactories) {
        this.interceptors = interceptors;
        this.eventListenerFactories = eventListenerFactories;
        this.components = components;
        this.fetcherFactories = fetcherFactories;
        this.decoderFactories = decoderFactories;
    }
}
