/*
 * Stand-in for the entries list of a Compose focus enum that the focus calls read on the way
 * (the compiled code loads it and drops it); it holds the focus directions' names.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ComposeFlags {
    private ComposeFlags() {}

    public static final List<String> ENTRIES = Collections.unmodifiableList(Arrays.asList("Next", "Previous", "Left", "Right", "Up", "Down", "Enter", "Exit"));
}
