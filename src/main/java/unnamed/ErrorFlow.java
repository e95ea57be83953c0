/*
 * A lazy sequence of values (Kotlin's Sequence under the name the code uses); PlayerListener walks
 * an error's cause chain through one, SplitNode extends it.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface ErrorFlow extends Sequence<Object> {
}
