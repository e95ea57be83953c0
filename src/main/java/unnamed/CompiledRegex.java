/*
 * A compiled regular expression (Kotlin's Regex): nativePattern is the java.util.regex.Pattern
 * callers match with; flags are Pattern's flag bits.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CompiledRegex {
    public final Object nativePattern;

    public CompiledRegex(String pattern, int flags) {
        this.nativePattern = Pattern.compile(pattern, flags);
    }
}
