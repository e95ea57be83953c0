/*
 * The browse screen's favourite actions: they act on the screen's FavoritesModel a, shared by the
 * grid's items and the favourites row.
 */
package unnamed;

public final class wf4 {
    public final FavoritesModel a;

    public wf4(FavoritesModel a) {
        this.a = a;
    }
}
