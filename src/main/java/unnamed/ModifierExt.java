/* BackHandler under the name Closeables calls: hands on to MusicScreensKt2.backHandler. */
package unnamed;

public final class ModifierExt {
    private ModifierExt() {
    }

    public static void backHandler(boolean enabled, Action onBack, Composer composer, int changed, int defaults) {
        MusicScreensKt2.backHandler(enabled, onBack, composer, changed, defaults);
    }
}
