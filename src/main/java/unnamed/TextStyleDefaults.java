package unnamed;

/**
 * Holds one default style, copied from StyleSpec.DEFAULT with a new PlatformStyle.
 */
public abstract class TextStyleDefaults {
  public static final StyleSpec defaultStyle =
      StyleSpec.copyOf(StyleSpec.DEFAULT, 0L, null, null, 0L, 0L, new PlatformStyle(), 16252927);
}
