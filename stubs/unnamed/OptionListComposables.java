/*
 * Stand-in for the option list composable ComposeSlotLambda case 6 shows (a titled group of
 * options with a selection callback); under the stand-in composer it records its title.
 */
package unnamed;

import java.util.List;

public final class OptionListComposables {
    private OptionListComposables() {
    }

    public static void optionList(List<?> options, String title, boolean selected, Transform2 onSelect, Composer composer,
            int changed) {
        ShownText.record(composer, title);
    }
}
