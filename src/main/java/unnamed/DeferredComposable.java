/*
 * Captures the arguments of one composable call so the composer can invoke it again later. Each
 * constructor fixes kind and stores its arguments in the generic first to fifth slots. invoke
 * casts the slots back and calls the matching text field, input or panel composable. Slot order
 * differs between constructors, so what a slot holds depends on kind. Every branch sets bit 0 of
 * the captured changedFlags and passes the result through ChangedFlags.update before the call.
 */
package unnamed;

import java.util.List;

public final class DeferredComposable implements ComposeFunction {
    public final byte kind;
    /**
     * Changed-flags bitmask from the original call; bit 0 is set again on every replay.
     */
    public final int changedFlags;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DeferredComposable(PanelState first, ScreenController second, boolean flag, List third, PanelCallbacks fourth, ButtonSpec fifth, int changedFlags) {
        // Kind 4 maps to the default branch, which renders the item panel.
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        kotlin.Unit u = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                String value = (String) this.first;
                AccentColors accent = (AccentColors) this.second;
                Modifier label = (Modifier) this.third;
                TriFunction placeholder = (TriFunction) this.fourth;
                Action edit = (Action) this.fifth;
                // Kinds 0 and 1 come only from the general constructor, whose kind argument
                // decides how its untyped slots are read here.
                int key1 = ChangedFlags.update(this.changedFlags | 1);
                TextFieldComposables.textField(value, this.flag, accent, label, placeholder, edit, composer, key1);
                return u;
            }
            case 1: {
                String value = (String) this.first;
                InputOptions errorParams = (InputOptions) this.second;
                ComposeFunction colors = (ComposeFunction) this.third;
                TextAppearance text = (TextAppearance) this.fourth;
                Action edit = (Action) this.fifth;
                int key = ChangedFlags.update(this.changedFlags | 1);
                InputFieldComposables.textInput(value, this.flag, errorParams, colors, text, edit, composer, key);
                return u;
            }
            case 2: {
                String value = (String) this.first;
                InputOptions errorParams = (InputOptions) this.second;
                ComposeFunction colors = (ComposeFunction) this.third;
                Action edit = (Action) this.fifth;
                // For kind 2 the constructor stores the TrailingContent in fourth and the Action
                // in fifth, matching these reads.
                TrailingContent visualTransformation = (TrailingContent) this.fourth;
                int key = ChangedFlags.update(this.changedFlags | 1);
                InputFieldComposables.textInputWithSlot(value, this.flag, errorParams, colors, edit, visualTransformation, composer, key);
                return u;
            }
            case 3: {
                PanelHeader height = (PanelHeader) this.first;
                List text = (List) this.second;
                List colors = (List) this.third;
                InputOptions button = (InputOptions) this.fourth;
                ScreenController shape = (ScreenController) this.fifth;
                int key = ChangedFlags.update(this.changedFlags | 1);
                // flag is passed between the lists and the options, following the listPanel
                // parameter order rather than the slot order.
                MusicUtils.listPanel(height, text, colors, this.flag, button, shape, composer, key);
                return u;
            }
            default: {
                PanelState uiState = (PanelState) this.first;
                ScreenController onClickLabel = (ScreenController) this.second;
                List onClick = (List) this.third;
                PanelCallbacks modifier = (PanelCallbacks) this.fourth;
                ButtonSpec secondaryButton = (ButtonSpec) this.fifth;
                int key = ChangedFlags.update(this.changedFlags | 1);
                MusicUtils.itemPanel(uiState, onClickLabel, this.flag, onClick, modifier, secondaryButton, composer, key);
                return u;
            }
        }
    }

    public DeferredComposable(PanelHeader first, List second, List third, boolean flag, InputOptions fourth, ScreenController fifth, int changedFlags) {
        // Kind 3 holds a header, two lists, then options and a controller.
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    public DeferredComposable(String first, boolean flag, InputOptions second, ComposeFunction third, Action fifth, TrailingContent fourth, int changedFlags) {
        this.kind = 2;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * General constructor for kinds 0 and 1. The kind passed must belong to a branch that expects
     * the given slot types.
     */
    public DeferredComposable(String first, boolean flag, Object second, Object third, Object fourth, Action fifth, int changedFlags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }
}
