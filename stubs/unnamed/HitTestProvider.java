/*
 * Stand-in for Compose UI's HitTestSource: which children a hit test enters and how it tests one.
 */
package unnamed;

public interface HitTestProvider {
    /** interceptOutOfBoundsChildEvents. */
    boolean trySetup(HitResult result, ApplyNode node);

    /** childHitTest: hit-tests one child node. */
    void fillBuffer(ApplyNode node, long pointerPosition, HitResult result, int pointerType, boolean isInLayer);

    /** shouldHitTestChildren. */
    boolean canPlay(ApplyNode node);
}
