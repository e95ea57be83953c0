/*
 * Default factory of ChipMenuKt.LocalChipStyle (kind 11): outside a provider there is no
 * FavoritesHolder, and the chip menus read null as "no favourite actions".
 */
package unnamed;

public final class ProviderLambda implements Action {
    public final byte kind;

    public ProviderLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
