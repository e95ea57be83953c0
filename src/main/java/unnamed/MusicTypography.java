/* The music screens' title style as a composition local provides it: the title colour (a focus colour holder). */
package unnamed;

public final class MusicTypography {
    public final ComposeColorDefault color;

    public MusicTypography(ComposeColorDefault color) {
        this.color = color;
    }
}
