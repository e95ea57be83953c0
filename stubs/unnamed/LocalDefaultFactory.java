/*
 * Default factories of the settings screen's composition locals (SettingsComposables.LocalTitle,
 * kind 6, and LocalSubtitle, kind 7): outside a setting item nothing is provided, and highlight
 * reads null as "no setting state here".
 */
package unnamed;

public final class LocalDefaultFactory implements Action {
    public final byte kind;

    public LocalDefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
