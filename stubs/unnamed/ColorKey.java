/*
 * Stand-in for Compose UI's ImageVector (the compiled screens call it ColorKey): an icon that
 * the Icon stand-in (IconComposable.icon) takes. No paths are kept or drawn; the icon has only
 * its name, which is what callers and tests can read back.
 */
package unnamed;

public final class ColorKey {
    public final String name;

    public ColorKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ColorKey(" + name + ")";
    }
}
