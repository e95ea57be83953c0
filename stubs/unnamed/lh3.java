/* Stand-in for Compose UI's SemanticsNode under its short compiled name (ScrollCaptureCandidate's node); SemanticsNodeInfo is one. */
package unnamed;

public interface lh3 {
}
