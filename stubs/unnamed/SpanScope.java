/*
 * Stand-in for Compose foundation's LazyGridItemSpanScope: the scope a grid item's span lambda
 * runs in. lineSpan is the span of a whole line (maxLineSpan); the stand-in grid lays out nothing,
 * so every line is one span wide.
 */
package unnamed;

public class SpanScope {
    public static int lineSpan = 1;
}
