/*
 * A login result saying the server needs a newer app (LoginResult); it wraps an UpdateRequired.
 * Equality and hash both delegate to need, so two results are equal exactly when their requirements are equal, and need must be non-null for either call.
 */
package unnamed;

public final class UpdateRequiredResult implements LoginResult {
    public final UpdateRequired need;

    public UpdateRequiredResult(UpdateRequired need) {
        this.need = need;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UpdateRequiredResult) {
            return this.need.equals(((UpdateRequiredResult) obj).need);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.need.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateRequired(need=" + this.need + ")";
    }
}
