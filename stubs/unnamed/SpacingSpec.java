/*
 * The colours of a clickable surface as PlaybackComposables names their type; SurfaceColorSet
 * (what DisplayBoundsStrategy.createSpacing builds) is its one form.
 */
package unnamed;

public abstract class SpacingSpec {
}
