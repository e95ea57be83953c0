/*
 * Fieldless configuration whose settings are fixed: glyph size 10000, cache size 128 and maximum
 * render pixels 2073600, as toString reports. Every instance equals every other.
 */
package unnamed;

public final class AssHandlerConfig {
  public AssHandlerConfig() {
  }

  @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssHandlerConfig)) {
            return false;
        }
        return true;
    }

  @Override
    public final int hashCode() {
        // Hashes only the same three constants, so all instances share one hash code, consistent
        // with equals.
        return Integer.hashCode(2073600) + FloatHashing.combineHash(128, Integer.hashCode(10000) * 31, 31);
    }

  @Override
    public final String toString() {
        return "AssHandlerConfig(glyphSize=10000, cacheSize=128, maxRenderPixels=2073600)";
    }
}
