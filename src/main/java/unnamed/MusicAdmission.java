/*
 * Immutable pair of a ServerInfo and a failure message, either of which may be null. equals and
 * hashCode handle nulls, with null hashing as 0, so a pair of two nulls hashes to 0. toString
 * labels the server as source.
 */
package unnamed;

public final class MusicAdmission {
    public final ServerInfo server;
    public final String failure;

    public MusicAdmission(ServerInfo server, String failure) {
        this.server = server;
        this.failure = failure;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MusicAdmission)) return false;
        MusicAdmission that = (MusicAdmission) o;

        if (!Equality.areEqual(this.server, that.server)) return false;
        return Equality.areEqual(this.failure, that.failure);
    }

    public int hashCode() {
        int result = this.server == null ? 0 : this.server.hashCode();
        result = 31 * result + (this.failure == null ? 0 : this.failure.hashCode());
        return result;
    }

    public String toString() {
        return "MusicAdmission(source=" + this.server + ", failure=" + this.failure + ")";
    }
}
