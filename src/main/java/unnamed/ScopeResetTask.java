/*
 * Runs one of several actions against an AppContainer, chosen by kind. Kinds 0 to 2 return
 * preferences.read(). Any kind above 3 returns the libraries repository's current state. Kind 3
 * resets session, connection, libraries, catalog and cache-client state, starts a SuspendTask2 in
 * the app scope and returns bi4.a. Kind 0 is the token provider of request signing, kind 2 the
 * crash reporter's session check (both the session token), kind 3 the sign-out callback.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScopeResetTask implements Action {
	
	public final byte kind;
	public final AppContainer owner;
	
	public ScopeResetTask(AppContainer owner, byte kind) {
		this.kind = kind;
		this.owner = owner;
	}
	
	@Override
	public final Object invoke() {
		byte kind = this.kind;
		switch(kind) {
		case 0:
			return owner.preferences.read();
		case 1:
			return owner.preferences.read();
		case 2:
			return owner.preferences.read();
		case 3:
			owner.sessionCoordinator.clearSession();
			Repository monitor = owner.connectionMonitor;
			synchronized (monitor.lock) {
				// The generation increment and both cache clears happen under monitor.lock, so
				// code synchronized on that lock never sees the new generation paired with old
				// cache contents.
				monitor.generation += 1L;
				monitor.primaryCache.clear();
				monitor.secondaryCache.clear();
			}
			PageRepository libraries = owner.librariesRepository;
			MutableStateFlow state = libraries.getState();
			Object current;
			PageState currentState;
			// Atomically replace the state with a new one carrying the next version
			do {
				Object value;
				current = value = state.getValue();
				currentState = (PageState) value;
			} while (!state.compareAndSet(current, new PageState(3, currentState.getGeneration() + 1L)));
			libraries.setFetchStarted(true);
			libraries.getPages().setValue(kotlin.collections.CollectionsKt.emptyList());
			synchronized (libraries) {
				libraries.setInFlight(null);
			}
			SpoilerRepository catalog = owner.catalogRepository;
			catalog.getCache().clear();
			catalog.getPendingRequests().clear();
			catalog.getSpoilers().clear();
			LazyKeyedStore index = catalog.getMetadataSource();
			synchronized (index) {
				// The entries are replaced under the index's own monitor so that the swap is
				// ordered with other blocks synchronized on it.
				index.cache = kotlin.collections.MapsKt.emptyMap();
			}
			owner.cacheClient.cached = null;
			LibraryCache.clear();
			BuildersUtils.E(owner.appScope, null, null, new SuspendTask2(owner, null, (byte)9), 3);
			break;
		default:
			return owner.librariesRepository.currentPages();
		}
		return bi4.a;
	}
}
