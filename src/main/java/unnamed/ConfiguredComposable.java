/*
 * Composable lambda that draws one item of width 560 for a list position. It reads the selected
 * index from the shared ItemConfig and marks the item selected when its count equals that index.
 * It may attach a focus requester, then passes a remembered ClickAction and the test tag to q80.d.
 */
package unnamed;

import kotlin.Unit;

public final class ConfiguredComposable implements ComposeFunction3 {
    public final ComposeColorDefault modifierSpec;
    public final int index;
    public final int count;
    public final ItemConfig config;
    public final String testTag;

    public ConfiguredComposable(ComposeColorDefault symbolDefault, int index, int count, ItemConfig itemConfig, String testTag) {
        this.modifierSpec = symbolDefault;
        this.index = index;
        this.count = count;
        this.config = itemConfig;
        this.testTag = testTag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int selectedIndex = this.config.selectedIndex;
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // A null layout scope throws NullPointerException here.
        layoutScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            Modifier modifier = IdentityModifier.INSTANCE;
            ComposeColorDefault symbolDefault = this.modifierSpec;
            int count = this.count;
            // Focus goes only to position index 0 whose count equals the selection, with a
            // negative selection counted as 0; for example, selectedIndex -1 and count 0 attach
            // the focus requester while the item stays unselected.
            if (symbolDefault != null && this.index == 0 && count == (selectedIndex >= 0 ? selectedIndex : 0)) {
                modifier = ComposeColorDefault.focusRequester(modifier, symbolDefault);
            }
            boolean selected = count == selectedIndex;
            Modifier modifierFixedWidth = ComposeSizing.width(modifier, 560.0f);
            boolean changed = composer.changed(this.config) | composer.changed(count);
            Object remembered = composer.rememberedValue();
            // The ClickAction is rebuilt only when config or count changed or nothing is
            // remembered yet.
            if (changed || remembered == DefaultHolder.DEFAULT_INSTANCE) {
                remembered = new ClickAction(this.config, count, (byte) 4);
                composer.updateRememberedValue(remembered);
            }
            Action onClick = (Action) remembered;
            q80.d(this.testTag, selected, modifierFixedWidth, onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
