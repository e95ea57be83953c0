/*
 * Stand-in for the Compose runtime's rememberSaveableStateHolder and SaveableStateProvider: a
 * remembered holder that runs content under a key, so each key keeps its own remembered values.
 * The stand-in host keeps no saved-instance state, so a key's values last while it is composed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SaveableHolders {
    // Group key of a SaveableStateProvider group (any fixed key will do).
    private static final int PROVIDER_KEY = 1626595290;

    private SaveableHolders() {
    }

    /** rememberSaveableStateHolder(): one holder per call site. */
    public static SaveableHolders rememberHolder(Composer composer) {
        Object holder = composer.rememberedValue();
        if (holder == Composer.Empty) {
            holder = new SaveableHolders();
            composer.updateRememberedValue(holder);
        }
        return (SaveableHolders) holder;
    }

    /** SaveableStateProvider(key, content): content (a (composer, changed) function) under key. */
    @SuppressWarnings("unchecked")
    public void provide(Object key, Object content, Composer composer, int changed) {
        composer.startMovableGroup(PROVIDER_KEY, key);
        ((Function2<Object, Object, Object>) content).invoke(composer, (changed >> 3) & 14);
        composer.endGroup();
    }
}
