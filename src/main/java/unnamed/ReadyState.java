/*
 * Load state that carries a finished UpdateInfo artifact. Two ReadyState values are equal, and
 * hash alike, exactly when their artifacts are equal, so comparisons ignore which instance holds
 * the artifact.
 */
package unnamed;

public final class ReadyState implements UpdateState {
    public final UpdateInfo artifact;

    public ReadyState(UpdateInfo updateInfo) {
        this.artifact = updateInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReadyState) || !this.artifact.equals(((ReadyState) obj).artifact)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.artifact.hashCode();
    }

    public final String toString() {
        return "Ready(artifact=" + this.artifact + ")";
    }
}
