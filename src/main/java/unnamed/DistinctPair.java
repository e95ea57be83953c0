/*
 * Holds two endpoints, compared and hashed on both. Its text form shows one element when the two
 * are equal.
 */
package unnamed;

public final class DistinctPair {
  public final Endpoint first;
  public final Endpoint second;
  public DistinctPair(Endpoint first, Endpoint second) {
        this.first = first;
        this.second = second;
    }
  public final boolean equals(Object o) {
        // Requires the exact same class, so a subclass instance is never equal.
        if (this != o) return (o != null) && (getClass() == o.getClass()) && first.equals(((DistinctPair) o).first) && second.equals(((DistinctPair) o).second);
        else return true;
    }

  public final int hashCode() {
        int result = first.hashCode();
        result = (31 * result) + second.hashCode();
        return result;
    }

  public final String toString() {
    Endpoint start = this.first;
    Endpoint end = this.second;
    StringBuilder builder = (new StringBuilder("[")).append(start);
    // The tail is empty when the endpoints are equal and is otherwise a comma followed by the
    // second endpoint, before the closing bracket.
    String tail = start.equals(end) ? "" : ", " + end;
    return FloatHashing.appendAndBuild(builder, tail, "]");
  }

}
