/*
 * The configuration a hosted screen is shown with (MusicScreensKt2.ScreenHost hands it to the
 * screen's content); the host itself reads nothing from it.
 */
package unnamed;

public class ql1 {
}
