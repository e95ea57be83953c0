/*
 * Stand-in for Compose text's FontFamily.Resolver: turns a family, weight, style (0 normal,
 * 1 italic) and synthesis mask into a typeface. DEFAULT asks Android for the system typeface.
 */
package unnamed;

import android.graphics.Typeface;

public interface FontResolver {
    ComposeResult resolve(ComposeFontSet family, ComposeColor weight, int style, int synthesis);

    FontResolver DEFAULT = (family, weight, style, synthesis) -> {
        Typeface base = family == null || family.name == null ? Typeface.DEFAULT : Typeface.create(family.name, Typeface.NORMAL);
        return new ComposeResult(Typeface.create(base, weight.weight(), style == 1));
    };
}
