/*
 * The image loader's composition local under the short name wk3 (the images a screen shows are
 * loaded through ComposeImageLoader): c is provided by the browse screen from its view model.
 * Unprovided it holds nothing.
 */
package unnamed;

public final class wk3 {
    public static final jl0 c = new jl0(null);

    private wk3() {
    }
}
