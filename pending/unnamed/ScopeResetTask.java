/*
 * Runs one of several actions against an AppContainer, chosen by kind. Kinds 0 to 2 return
 * preferences.read(). Any kind above 3 returns the libraries repository's current state. Kind 3
 * resets session, connection, libraries, catalog and cache-client state, starts a SuspendTask2 in
 * the app scope and returns bi4.a.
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
			owner.sessionCoordinator.reset();
			ConnectionMonitor monitor = owner.connectionMonitor;
			synchronized (monitor.lock) {
				// The generation increment and both cache clears happen under monitor.lock, so
				// code synchronized on that lock never sees the new generation paired with old
				// cache contents.
				monitor.generation += 1L;
				monitor.primaryCache.clear();
				monitor.secondaryCache.clear();
			}
			LibrariesRepository libraries = owner.librariesRepository;
			MutableStateFlow state = libraries.state;
			Object current;
			LibrariesState currentState;
			// Atomically replace the state with a new one carrying the next version
			do {
				Object value;
				current = value = state.getValue();
				currentState = (LibrariesState) value;
			} while (!state.f(current, new LibrariesState(3, currentState.version + 1L)));
			libraries.invalidated = true;
			libraries.itemsFlow.j(null, rm0.a);
			synchronized (libraries) {
				libraries.cachedResult = null;
			}
			CatalogRepository catalog = owner.catalogRepository;
			catalog.itemsCache.clear();
			catalog.detailsCache.clear();
			catalog.queryCache.clear();
			IndexHolder index = catalog.index;
			synchronized (index) {
				// The entries are replaced under the index's own monitor so that the swap is
				// ordered with other blocks synchronized on it.
				index.entries = sm0.a;
			}
			owner.cacheClient.cachedValue = null;
			BuildersUtils.E(owner.appScope, null, null, new SuspendTask2(owner, null, (byte)9), 3);
			break;
		default:
			return owner.librariesRepository.currentState();
		}
		return bi4.a;
	}
}
