/*
 * What one account (owner) has stored in OwnerPreferences, read at once: every stored key but
 * "owner" with its value.
 */
package unnamed;

import java.util.Map;

public final class OwnerState {
    public final String owner;
    public final Map<String, ?> values;

    public OwnerState(String owner, Map<String, ?> values) {
        this.owner = owner;
        this.values = values;
    }
}
