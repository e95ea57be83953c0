/*
 * A result that wraps a Requirement. Equality and hash both delegate to need, so two results are
 * equal exactly when their requirements are equal, and need must be non-null for either call.
 */
package unnamed;

public final class UpdateRequiredResult implements UpdateResult {
    public final Requirement need;

    public UpdateRequiredResult(Requirement need) {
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
