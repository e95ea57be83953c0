/*
 * Connects system callbacks to a HostActivity: configuration changes are handed to it, memory
 * pressure empties its vector cache and resource cache, and window focus is stored in its
 * focusFlag state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class HostCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {

    public HostCallbacks(HostActivity host) {
        this.host = host;
    }

    public final HostActivity host;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        host.applyConfiguration(newConfig);
    }

    @Override
    public final void onLowMemory() {
        HostActivity host = this.host;
        host.vectorCache.map.clear();
        ResourceCache resourceCache = host.resourceCache;
        // The resource cache entries are cleared inside a block synchronized on the cache object.
        synchronized (resourceCache) {
            resourceCache.entries.clear();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        HostActivity host = this.host;
        // Every trim level, however mild, clears both caches exactly as onLowMemory does.
        host.vectorCache.map.clear();
        ResourceCache resourceCache = host.resourceCache;
        synchronized (resourceCache) {
            resourceCache.entries.clear();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        host.focusFlag.state.setValue(hasFocus);
    }
}
