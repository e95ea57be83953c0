package unnamed;

/**
 * Adds a reading direction and a visibility flag to the density scope.
 */
public interface LayoutDirectionScope extends PixelDensity {
  LayoutDirection getLayoutDirection();

  boolean isVisible();
}
