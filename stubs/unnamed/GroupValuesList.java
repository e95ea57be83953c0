/*
 * Stand-in for kotlin.text's MatcherMatchResult.groupValues: the match's group texts, group 0
 * first, with "" for a group that did not take part.
 */
package unnamed;

import java.util.AbstractList;

public final class GroupValuesList extends AbstractList<String> {
    private final RegexMatchResult result;

    public GroupValuesList(RegexMatchResult result) {
        this.result = result;
    }

    @Override
    public String get(int index) {
        String group = result.matcher.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return result.matcher.groupCount() + 1;
    }
}
