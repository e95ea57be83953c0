/*
 * Routes one suspend callback to one of eleven behaviours, chosen by the kind byte given at
 * construction. Each branch casts the stored target and the emitted value to the types it expects,
 * then reacts: it starts stylus handwriting, rebuilds a filtered selection without spoiler
 * entries, refreshes, updates home state, ends login polling, sets a volume level, starts an
 * auto-fetch, forwards a search, restarts a refresh job, reloads or clears a selection, or resets
 * a query holder. Every branch returns Unit except kind 7, which returns what the search
 * processing yields. A kind paired with a target of the wrong type fails with a
 * ClassCastException.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DispatchingCallback implements SuspendFunction {
    /**
     * Selects the branch in invoke; any value outside 0 through 9 falls to the default branch.
     */
    public final byte kind;
    /**
     * Receiver for the chosen branch; its runtime type must match the cast that branch performs,
     * or invoke throws.
     */
    public final Object target;

    public DispatchingCallback(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(final Object obj, Continuation stateHolder2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                Unit unit2 = (Unit) obj;
                InputMethodHost inputMethodHost = (InputMethodHost) obj2;
                // Stylus handwriting can only be started on API 34 and later; on older devices
                // this branch just returns Unit.
                if (Build.VERSION.SDK_INT >= 34) {
                    inputMethodHost.getInputMethodManager().startStylusHandwriting((View) inputMethodHost.source);
                }
                return unit;
            case 1:
                CueRecord cueRecord = null;
                List list = (List) obj;
                FilterState filterState = (FilterState) obj2;
                int i = FilterState.VERSION;
                boolean z = filterState.hideSpoilers;
                MutableStateFlow mutableStateFlow = filterState.stateFlow;
                ParamMap paramMap = filterState.params;
                // Matching keys are first copied into a separate list and then removed, so the key
                // set is never changed while it is being iterated.
                Set keySet = paramMap.keySet();
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : keySet) {
                    if (StringsKt.startsWith((String) obj3, "spoiler/", false)) {
                        arrayList.add(obj3);
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    paramMap.remove((String) it.next());
                }
                // The same spoiler-prefix purge runs over the holder's two maps and its set, using
                // Iterator.remove, which is allowed during iteration.
                MultiRoleHolder multiRoleHolder = filterState.holder;
                Iterator it2 = ((LinkedHashMap) multiRoleHolder.primaryHandles).keySet().iterator();
                while (it2.hasNext()) {
                    String next = (String) it2.next();
                    if (StringsKt.startsWith(next, "spoiler/", false)) {
                        it2.remove();
                    }
                }
                Iterator it3 = ((LinkedHashMap) multiRoleHolder.secondaryHandles).keySet().iterator();
                while (it3.hasNext()) {
                    String next2 = (String) it3.next();
                    if (StringsKt.startsWith(next2, "spoiler/", false)) {
                        it3.remove();
                    }
                }
                Iterator it4 = ((LinkedHashSet) multiRoleHolder.tertiaryHandles).iterator();
                while (it4.hasNext()) {
                    String next3 = (String) it4.next();
                    if (StringsKt.startsWith(next3, "spoiler/", false)) {
                        it4.remove();
                    }
                }
                Object configContext = FileResolver.CONTEXT;
                // Only source items whose id is in allowedIds are kept; they are then grouped, and
                // the groups are flattened back into one ordered candidate list.
                ArrayList items = filterState.source.getItems();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj4 : items) {
                    if (filterState.allowedIds.contains(((CueRecord) obj4).id)) {
                        arrayList2.add(obj4);
                    }
                }
                ArrayList resultGroups = FileResolver.resolve(arrayList2);
                ArrayList arrayList3 = new ArrayList();
                Iterator it5 = resultGroups.iterator();
                while (it5.hasNext()) {
                    CollectionUtils.addAll(arrayList3, ((Group) it5.next()).items);
                }
                // The current selection is kept if it is still a candidate; otherwise the first
                // candidate is chosen only when hideSpoilers is true, else null. Example: the
                // selected X was dropped and the candidates are [A, B]; hideSpoilers false gives
                // null, true gives A. An empty candidate list always gives null.
                CueRecord cueRecord2 = (CueRecord) ((CatalogState) mutableStateFlow.getValue()).selected;
                if (cueRecord2 != null) {
                    if (arrayList3.contains(cueRecord2)) {
                        cueRecord = cueRecord2;
                    } else {
                        cueRecord = null;
                    }
                    if (cueRecord == null) {
                        cueRecord = (CueRecord) CollectionUtils.firstOrNull(arrayList3);
                        if (!z) {
                            cueRecord = null;
                        }
                    }
                } else {
                    CueRecord cueRecord3 = (CueRecord) CollectionUtils.firstOrNull(arrayList3);
                    if (z) {
                        cueRecord = cueRecord3;
                    }
                }
                List list2 = EmptyList.INSTANCE;
                // When an existing selection disappears while hideSpoilers is false, the load,
                // refresh and pending jobs are all cancelled and a state copy carrying an empty
                // list is written before the main update.
                if (!z && cueRecord2 != null && cueRecord == null) {
                    Job cancellableJob = filterState.loadJob;
                    if (cancellableJob != null) {
                        cancellableJob.cancel(null);
                    }
                    Job cancellableJob2 = filterState.refreshJob;
                    if (cancellableJob2 != null) {
                        cancellableJob2.cancel(null);
                    }
                    Job cancellableJob3 = filterState.pendingJob;
                    if (cancellableJob3 != null) {
                        cancellableJob3.cancel(null);
                    }
                    mutableStateFlow.compareAndSet(null, CatalogState.copy((CatalogState) mutableStateFlow.getValue(), null, null, null, null, list2, false, null, null, 0, null, null, null, null, null, 15311));
                }
                // Compared before the new state is written, so publish(true) runs only when the
                // chosen record really changed.
                boolean matches = Equality.matches(cueRecord, ((CatalogState) mutableStateFlow.getValue()).selected);
                CatalogState selectionState = (CatalogState) mutableStateFlow.getValue();
                // The extras list stored under the chosen record's key goes into the new state;
                // with no record or no entry, the empty list is used instead.
                if (cueRecord != null) {
                    List list3 = (List) filterState.extras.get(cueRecord.id);
                    if (list3 != null) {
                        list2 = list3;
                    }
                }
                mutableStateFlow.compareAndSet(null, CatalogState.copy(selectionState, arrayList3, cueRecord, null, null, null, false, null, resultGroups, 0, list2, null, null, null, null, 15740));
                if (!matches) {
                    filterState.publish(true);
                }
                return unit;
            case 2:
                ((Number) obj).longValue();
                ((Refreshable) obj2).refresh();
                return unit;
            case 3:
                HomeContent homeState = (HomeContent) obj;
                HomeViewModel homeViewModel = (HomeViewModel) obj2;
                // Records whether this is the first home state ever received; refresh() runs only
                // for that first one, after the UI has been rebuilt with it.
                boolean z2 = homeViewModel.homeState == null;
                homeViewModel.homeState = homeState;
                homeViewModel.rebuildUi();
                if (z2) {
                    homeViewModel.refresh();
                }
                return unit;
            case 4:
                AuthResult authResult = (AuthResult) obj;
                // A null result is ignored; a non-null one stops the polling job before the
                // success state carrying its token is offered.
                if (authResult == null) {
                    return unit;
                }
                LoginPollingViewModel loginPollingViewModel = (LoginPollingViewModel) obj2;
                Job cancellableJob4 = loginPollingViewModel.pollJob;
                if (cancellableJob4 != null) {
                    cancellableJob4.cancel(null);
                }
                loginPollingViewModel.stateFlow.compareAndSet(null, new LoginSuccess(authResult.token));
                return unit;
            case 5:
                float floatValue = ((Number) obj).floatValue();
                ((Volume) obj2).level.set(floatValue);
                return unit;
            case 6:
                // Fetching starts only on a true value, while enabled, not yet triggered, and with
                // the current item kind DEFAULT. triggered is set before start(), so this happens
                // once per fetcher; the kind is checked again just before starting.
                if (((Boolean) obj).booleanValue()) {
                    AutoFetcher autoFetcher = (AutoFetcher) obj2;
                    MutableStateFlow mutableStateFlow2 = autoFetcher.stateFlow;
                    if (((Boolean) autoFetcher.enabledFlow.getValue()).booleanValue() && !autoFetcher.triggered) {
                        ItemState itemState = (ItemState) mutableStateFlow2.getValue();
                        ItemKind itemKind = ItemKind.DEFAULT;
                        if (Equality.matches(itemState != null ? itemState.kind : null, itemKind)) {
                            autoFetcher.triggered = true;
                            ItemState itemState2 = (ItemState) mutableStateFlow2.getValue();
                            if (Equality.matches(itemState2 != null ? itemState2.kind : null, itemKind)) {
                                autoFetcher.start();
                            }
                        }
                    }
                }
                return unit;
            case 7:
                Unit unit3 = (Unit) obj;
                // The only branch that does not return Unit; the continuation is handed on so
                // processSearchResult can suspend.
                return ((SearchViewModel2) obj2).processSearchResult(stateHolder2);
            case 8:
                ((Number) obj).longValue();
                Refresher refresher = (Refresher) obj2;
                // Any running job is cancelled before the new one is launched, so this path never
                // leaves two of its jobs running at once.
                Job cancellableJob5 = refresher.job;
                if (cancellableJob5 != null) {
                    cancellableJob5.cancel(null);
                }
                refresher.job = BuildersUtils.launch(BuildersUtils.scopeOf(refresher), null, null, new MultiStepCoroutine(refresher, null, (byte) 5), 3);
                return unit;
            case 9:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SelectionController selectionController = (SelectionController) obj2;
                // true reloads and replaces the pending load job; false cancels both jobs and
                // offers a new VaultShelfUiState.
                if (booleanValue) {
                    selectionController.reload();
                    Job cancellableJob6 = selectionController.pendingJob;
                    if (cancellableJob6 != null) {
                        cancellableJob6.cancel(null);
                    }
                    selectionController.pendingJob = BuildersUtils.launch(BuildersUtils.scopeOf(selectionController), null, null, new ItemLoadCoroutine(selectionController, null, (byte) 2), 3);
                } else {
                    Job cancellableJob7 = selectionController.refreshJob;
                    if (cancellableJob7 != null) {
                        cancellableJob7.cancel(null);
                    }
                    Job cancellableJob8 = selectionController.pendingJob;
                    if (cancellableJob8 != null) {
                        cancellableJob8.cancel(null);
                    }
                    selectionController.uiState.compareAndSet(null, new VaultShelfUiState());
                }
                return unit;
            default:
                // Only a false value acts: both jobs are cancelled and the seen ids are cleared,
                // so later results are not treated as already seen, and a new PlaybackUiState is
                // offered.
                if (!((Boolean) obj).booleanValue()) {
                    QueryStateHolder queryStateHolder = (QueryStateHolder) obj2;
                    Job cancellableJob9 = queryStateHolder.searchJob;
                    if (cancellableJob9 != null) {
                        cancellableJob9.cancel(null);
                    }
                    Job cancellableJob10 = queryStateHolder.appendJob;
                    if (cancellableJob10 != null) {
                        cancellableJob10.cancel(null);
                    }
                    queryStateHolder.seenIds.clear();
                    queryStateHolder.state.compareAndSet(null, new PlaybackUiState());
                }
                return unit;
        }
    }
}
