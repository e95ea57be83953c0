/*
 * Default factories of the navigation header's composition locals (NavigationTabs), chosen by
 * kind: outside a TabContent nothing is provided, so there is no top inset (23), no menu focus
 * requester (24), a scroll listener that ignores its value (25) and no indicator (26).
 */
package unnamed;

public final class LocalDefault implements Action {
    public final byte kind;

    public LocalDefault(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
                // No top inset: 0 dp (SettingsScreenKt reads the inset without a null check).
                return new SizeValue(0.0f);
            case 25:
                // A setter that drops the value (Transform2 as TabContent's own setter is).
                return (Transform2) value -> kotlin.Unit.INSTANCE;
            default:
                return null;
        }
    }
}
