/*
 * Stand-in for the app composable ContentWrapper restarts for a render target and its options:
 * its body is not in the first commit, so it draws nothing.
 */
package unnamed;

public final class Renderers {
    private Renderers() {
    }

    public static void render(RenderTarget target, RenderOptions options, Composer composer, int changed) {
    }
}
