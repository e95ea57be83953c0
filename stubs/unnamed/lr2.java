/*
 * Stand-in for Compose foundation's PaddingValues under the short name lr2: the same padding record
 * as ContentPadding (start, top, end, bottom in dp).
 */
package unnamed;

public final class lr2 extends ContentPadding {
    public lr2(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
