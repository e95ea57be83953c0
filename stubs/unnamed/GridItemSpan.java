/*
 * Stand-in for Compose foundation's GridItemSpan: how many grid cells a lazy grid item takes, as
 * the packed value its span lambdas return (see Equality.toLong).
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }
}
