/*
 * Stand-in for kotlin.text's MatcherMatchResult.groups: the match's groups by index (null for a
 * group that did not take part) and by name.
 */
package unnamed;

import java.util.AbstractList;

import kotlin.text.MatchGroup;

public final class GroupCollection extends AbstractList<MatchGroup> {
    private final RegexMatchResult result;
    public final byte kind;

    public GroupCollection(RegexMatchResult result, byte kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public MatchGroup get(int index) {
        String value = result.matcher.group(index);
        if (value == null) {
            return null;
        }
        return new MatchGroup(value, MediaComposeUtils.intRangeUntil(result.matcher.start(index), result.matcher.end(index)));
    }

    @Override
    public int size() {
        return result.matcher.groupCount() + 1;
    }

    /** The group of the given name, or null when it did not take part. */
    public MatchGroup get(String name) {
        String value = result.matcher.group(name);
        if (value == null) {
            return null;
        }
        return new MatchGroup(value, MediaComposeUtils.intRangeUntil(result.matcher.start(name), result.matcher.end(name)));
    }
}
