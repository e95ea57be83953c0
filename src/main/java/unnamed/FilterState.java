/*
 * The library browse screen's state owner as the spoiler switch reads it (DispatchingCallback kind 1):
 * the hide-spoilers setting, the CatalogState flow, the saved filter parameters and handles, the
 * library records and which ids may be shown, per-record saved keys, and the running jobs.
 * publish(true) saves the current selection (it is kept in the flow, which the screen observes).
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilterState {
    /** The version of the saved filter format. */
    public static final int VERSION = 1;

    public boolean hideSpoilers;
    public final MutableStateFlow stateFlow;
    public final ParamMap params = new ParamMap();
    public final MultiRoleHolder holder;
    public final RecordSource source;
    public final Set<String> allowedIds = new LinkedHashSet<>();
    public final Map<String, Object> extras = new HashMap<>();
    public Job loadJob;
    public Job refreshJob;
    public Job pendingJob;
    /** How many times the selection was published. */
    public int published;

    public FilterState(MutableStateFlow stateFlow, MultiRoleHolder holder, RecordSource source) {
        this.stateFlow = stateFlow;
        this.holder = holder;
        this.source = source;
    }

    public void publish(boolean changed) {
        if (changed) {
            published++;
        }
    }

    /** The library records the screen can choose from. */
    public static class RecordSource {
        public final ArrayList<Object> items = new ArrayList<>();

        public ArrayList getItems() {
            return items;
        }
    }
}
