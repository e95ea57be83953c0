/*
 * The browse screen's remote session (MusicScreensKt2.BrowseScreen): when one is open, the browser
 * offers a panel for it (ge1.v) beside its sources. The browser only hands it on.
 */
package unnamed;

public class om4 {
}
