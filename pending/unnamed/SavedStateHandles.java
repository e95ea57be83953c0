/*
 * Saves and restores the bundles of a set of lazily created handles for an owner. restoreState
 * merges any earlier state with the bundle the owner returns for the provider key, then marks
 * itself restored. a() writes that merged state plus each handle's non-empty bundle into one
 * output and clears the flag, so the next restoreState reads the owner again.
 */
package unnamed;

import kotlin.Pair;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandles implements ed3 {
    public final FocusTargetState owner;
    public final ev3 handles;
    /**
     * True from restoreState until the next a(); while it is set, restoreState does nothing.
     */
    public boolean restored;
    public Bundle restoredState;

    public SavedStateHandles(FocusTargetState owner, u00 defaultCreationExtras) {
        owner.getClass();
        this.owner = owner;
        ActivityFactory factory = new ActivityFactory(defaultCreationExtras, (byte) 5);
        this.handles = new ev3(factory);
    }

    @Override
    public final Bundle a() {
        // Entries from restoredState go in first, so a handle's own bundle under the same key
        // replaces them.
        Bundle out = ComposeSizing.j(Arrays.copyOf(new Pair[0], 0));
        Bundle previousState = this.restoredState;
        if (previousState != null) {
            out.putAll(previousState);
        }

        for (Map.Entry entry : (Set<Map.Entry>) ((cd3) this.handles.getValue()).b.entrySet()) {
            String key = (String) entry.getKey();
            Bundle saved = ((o00) ((zc3) entry.getValue()).a.h).a();
            // A handle with nothing to save adds no key at all.
            if (!saved.isEmpty()) {
                key.getClass();
                out.putBundle(key, saved);
            }
        }

        this.restored = false;
        return out;
    }

    public final void restoreState() {
        if (!this.restored) {
            Bundle key = this.owner.e("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle merged = ComposeSizing.j(Arrays.copyOf(new Pair[0], 0));
            Bundle first = this.restoredState;
            if (first != null) {
                merged.putAll(first);
            }

            // Owner values are put after the earlier state, so the owner's value wins on a shared
            // key.
            if (key != null) {
                merged.putAll(key);
            }

            this.restoredState = merged;
            this.restored = true;
            // Reading the lazy value forces the handles holder to be created.
            cd3 provider = (cd3) this.handles.getValue();
        }
    }
}
