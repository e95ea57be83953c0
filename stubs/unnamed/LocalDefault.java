/*
 * Default factories of the navigation header's composition locals (NavigationTabs), chosen by
 * kind: outside a TabContent nothing is provided, so the corner size is 0 (23), the accent colour
 * is absent (24), the hasScrolled setter ignores its value (25) and there is no indicator (26).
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
                return 0.0f;
            case 25:
                // A setter that drops the value (Transform2 as TabContent's own setter is).
                return (Transform2) value -> kotlin.Unit.INSTANCE;
            default:
                return null;
        }
    }
}
