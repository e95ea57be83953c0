/*
 * Builds a two-column settings screen: a left list of the five menuTitles entries and a right pane
 * bound to scrollState whose content follows the selected index, plus account, PIN, version and
 * option-dialog sections and a numeric keypad for PIN entry. Every function takes a Composer composer
 * and an int changed whose bit pairs (mask 6 for the first parameter, then 0x30, 0x180, 0xc00,
 * 0x6000) are merged with fresh f, g, h or d results into dirty. The body runs only when
 * composer.N returns true; otherwise composer.Q() is called. Kept objects come from composer.K()
 * and are replaced only when that returns the a20.a marker, the new one then going to g0. Each
 * function ends by storing a block with its original arguments and changed in the d field of the
 * scope from composer.r(), when that is non-null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class SettingsScreenKt {
    /**
     * The position in this list is the index showSettingsScreen switches on: 0 shows the account
     * section, 1 to 3 show SettingsRow.optionPage pages 0 to 2, and any other index (4 here) shows
     * the version section, so reordering or inserting titles changes what each entry opens.
     */
    public static final List<String> menuTitles = CollectionUtils.listOf(new String[]{"계정", "재생", "자막", "오디오", "앱 정보"});

    /**
     * Lists a user id row, the PIN rows from showPinSection and a logout row. Slot 6 holds userId
     * and slot 0x30 holds onLogout; each is set to 4 or 2 from f or h, unless the caller already
     * filled that slot.
     */
    public static final void showAccountInfo(String userId, Action onLogout, Composer composer, int changed) {
        composer.X(44951815);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(userId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.h(onLogout) ? 32 : 16) : dirty;
        // The second argument is false only when dirty2 & 0x13 equals 18, that is both slots hold
        // 2 and bit 0 is clear; e.g. changed 0 with f and h both false gives 2 | 16 = 18.
        if (composer.N(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            // The id row's handler is built only on the a20.a marker and never depends on the
            // arguments.
            Object onIdClick = composer.K();
            if (onIdClick == a20.a) {
                onIdClick = new SettingsClick((byte) 4);
                composer.g0(onIdClick);
            }
            // dirty2 << 3 & 0x70 moves userId's code into showMenuItem's subtitle slot (4 becomes
            // 32), while 0x6006 fills its title and onClick slots so the constant title and fixed
            // handler are not checked; defaults 12 sets bits 4 and 8, so modifier falls back to
            // IdentityModifier.INSTANCE and selected to false.
            showMenuItem("아이디", userId, null, false, (Action) onIdClick, composer, dirty2 << 3 & 0x70 | 0x6006, 12);
            showPinSection(composer, 0);
            // Shifting by 9 moves onLogout's code from 0x30 into showMenuItem's onClick slot
            // 0x6000 (32 becomes 16384), and 0x36 fills the title and the null subtitle slots.
            showMenuItem("로그아웃", null, null, false, onLogout, composer, dirty2 << 9 & 0xe000 | 0x36, 12);
        } else {
            composer.Q();
        }
        ComposeScopeUpdate scope = composer.r();
        if (scope != null) {
            // The block keeps the caller's changed, not dirty2.
            scope.block = new ScopeBlock((byte) 11, changed, onLogout, userId);
        }
    }

    /**
     * Shows PIN rows only when a PinState is provided and its settings are enabled: "PIN 바꾸기" and
     * "PIN 지우기" when hasPin is true, otherwise "PIN 만들기", plus showPinDialog while dialogMode is
     * non-null.
     */
    public static final void showPinSection(Composer composer, int changed) {
        composer.X(-1766558672);
        ComposeScopeUpdate scope;
        RestartBlock block;
        if (composer.N(changed & 1, changed != 0)) {
            PinState pinState = (PinState) composer.j(PinStateKeys.localPinState);
            // With no PinState the function stores RestartBlock tag 25 and returns at once,
            // drawing nothing and skipping the tag 26 block at the end.
            if (pinState == null) {
                scope = composer.r();
                if (scope != null) {
                    block = new RestartBlock(changed, (byte) 25);
                    scope.block = block;
                    return;
                }
                return;
            }
            // settings is taken from the value pinStateFlow currently holds as read through FlowStates.collectStateOf,
            // so each new PinStateHolder re-derives enabled, hasPin and dialogMode.
            TrackChange settings = ((PinStateHolder) FlowStates.collectStateOf(pinState.pinStateFlow, composer, 0).getValue()).pinSettings;
            Object rememberedFocus = composer.K();
            ComposeNoneMarker empty = a20.a;
            ComposeColorDefault focusRequester = (ComposeColorDefault) (rememberedFocus == empty ? ComposeColorDefault.remember(composer) : rememberedFocus);
            Object rememberedState = composer.K();
            if (rememberedState == empty) {
                // focusState starts as Boolean.FALSE and is only handed to SuspendAction below;
                // this function never reads it.
                rememberedState = FlowStates.mutableStateOf(Boolean.FALSE);
                composer.g0(rememberedState);
            }
            ObservableState focusState = (ObservableState) rememberedState;
            boolean enabled = settings.enabled;
            PinAction dialogMode = settings.dialogMode;
            // When enabled is false only an empty W and p pair is emitted, keeping the nesting the
            // same as the enabled branch.
            if (enabled) {
                composer.W(-1314806810);
                boolean hasPin = settings.hasPin;
                Modifier modifier = IdentityModifier.INSTANCE;
                if (hasPin) {
                    composer.W(-1314793976);
                    // Only the first row of either branch gets focusRequester, so the one
                    // requester targets "PIN 바꾸기" when a PIN exists and "PIN 만들기" otherwise.
                    Modifier focusModifier = ComposeColorDefault.focusRequester(modifier, focusRequester);
                    boolean pinStateChanged = composer.h(pinState);
                    Object onChangePin = composer.K();
                    // Handlers are rebuilt when h(pinState) returns true or on the marker; the
                    // byte tags 0, 1 and 2 tell the change, remove and create handlers apart.
                    if (pinStateChanged || onChangePin == empty) {
                        onChangePin = new FileEventAction(pinState, (byte) 0);
                        composer.g0(onChangePin);
                    }
                    // changed 54 is 0x36, filling the title and subtitle slots; defaults 8 keeps
                    // the focus modifier but defaults selected to false, while the remove row uses
                    // 12 so its modifier also falls back to IdentityModifier.INSTANCE.
                    showMenuItem("PIN 바꾸기", null, focusModifier, false, (Action) onChangePin, composer, 54, 8);
                    boolean pinStateChanged2 = composer.h(pinState);
                    Object onRemovePin = composer.K();
                    if (pinStateChanged2 || onRemovePin == empty) {
                        onRemovePin = new FileEventAction(pinState, (byte) 1);
                        composer.g0(onRemovePin);
                    }
                    showMenuItem("PIN 지우기", null, null, false, (Action) onRemovePin, composer, 54, 12);
                    composer.p(false);
                } else {
                    composer.W(-1314590120);
                    Modifier focusModifier = ComposeColorDefault.focusRequester(modifier, focusRequester);
                    boolean pinStateChanged = composer.h(pinState);
                    Object onCreatePin = composer.K();
                    if (pinStateChanged || onCreatePin == empty) {
                        onCreatePin = new FileEventAction(pinState, (byte) 2);
                        composer.g0(onCreatePin);
                    }
                    showMenuItem("PIN 만들기", null, focusModifier, false, (Action) onCreatePin, composer, 54, 8);
                    composer.p(false);
                }
                // The two group keys differ by one, so moving between no dialog and an open dialog
                // changes the key.
                if (dialogMode == null) {
                    composer.W(-1314450838);
                } else {
                    composer.W(-1314450837);
                    // 512 sets only bit 0x200, and showPinDialog ORs in its own checks for all
                    // three slots anyway.
                    showPinDialog(settings, dialogMode, pinState, composer, 512);
                }
                composer.p(false);
                boolean settingsChanged = composer.h(settings);
                Object focusTask = composer.K();
                // The task is rebuilt when h(settings) returns true, then passed to ge1.m with
                // dialogMode, so it always holds the latest settings, focusRequester and
                // focusState.
                if (settingsChanged || focusTask == empty) {
                    SuspendAction action = new SuspendAction(settings, focusRequester, focusState, null, (byte) 11);
                    composer.g0(action);
                    focusTask = action;
                }
                Equality.LaunchedEffect((ComposeFunction) focusTask, composer, dialogMode);
                composer.p(false);
            } else {
                composer.W(-1314210990);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        scope = composer.r();
        if (scope == null) {
            return;
        }
        block = new RestartBlock(changed, (byte) 26);
        scope.block = block;
    }

    /**
     * Shows a version row with a fixed label and text, then either a status row built from the
     * state's title and message or, when status is null, an "업데이트" row carrying message when that
     * is non-null.
     */
    public static final void showVersionInfo(VersionInfo versionInfo, Composer composer, int changed) {
        composer.X(-1097492939);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed decides whether versionInfo is compared with h instead of f;
            // showSettingsScreen always sets it.
            dirty = (((changed & 8) == 0 ? composer.f(versionInfo) : composer.h(versionInfo)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            // state follows versionInfo.stateFlow through FlowStates.collectStateOf; every later read casts its value
            // to UpdateStatus.
            ComposeStateFlow state = FlowStates.collectStateOf(versionInfo.stateFlow, composer, 0);
            Object onVersionClick = composer.K();
            ComposeNoneMarker empty = a20.a;
            if (onVersionClick == empty) {
                onVersionClick = new SettingsClick((byte) 1);
                composer.g0(onVersionClick);
            }
            // 24582 is 0x6006: title and onClick slots are filled, while the constant subtitle is
            // still checked with f.
            showMenuItem("버전", "Example TV 2.3.1 (4037)", null, false, (Action) onVersionClick, composer, 24582, 12);
            UpdateAction status = ((UpdateStatus) state.getValue()).status;
            kotlin.Unit shown;
            if (status == null) {
                composer.W(-2120876618);
                composer.p(false);
                shown = null;
            } else {
                composer.W(-2120876617);
                String title = ((UpdateStatus) state.getValue()).title;
                String message = ((UpdateStatus) state.getValue()).message;
                // The status handler is rebuilt when the versionInfo slot reads 4, when bit 8 is
                // set and h returns true, or when d(status.ordinal()) returns true, so a handler
                // made for an earlier status is not kept.
                boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(versionInfo)) | composer.d(status.ordinal());
                Object onStatusClick = composer.K();
                if (invalid || onStatusClick == empty) {
                    onStatusClick = new UpdateClickHandler(versionInfo, status, (byte) 0);
                    composer.g0(onStatusClick);
                }
                // changed 0 leaves every slot to showMenuItem's own checks, since title and
                // message vary; title must be non-null because showMenuItem calls getClass() on
                // it.
                showMenuItem(title, message, null, false, (Action) onStatusClick, composer, 0, 12);
                composer.p(false);
                // bi4.a only serves as a non-null marker that the status row was drawn.
                shown = bi4.a;
            }
            // Without a status row, the message is shown under a plain update entry
            if (shown == null) {
                composer.W(-2120767156);
                String message = ((UpdateStatus) state.getValue()).message;
                if (message == null) {
                    composer.W(-2120767157);
                } else {
                    composer.W(-2120767156);
                    Object onUpdateClick = composer.K();
                    if (onUpdateClick == empty) {
                        onUpdateClick = new SettingsClick((byte) 2);
                        composer.g0(onUpdateClick);
                    }
                    showMenuItem("업데이트", message, null, false, (Action) onUpdateClick, composer, 24582, 12);
                }
                composer.p(false);
            } else {
                // This key marks the branch where the status row was already drawn, so nothing
                // more is added.
                composer.W(1871246900);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        ComposeScopeUpdate scope = composer.r();
        if (scope != null) {
            scope.block = new ScopeBlock2(versionInfo, changed, (byte) 2);
        }
    }

    /**
     * Draws a 110 by 42 button through g82.c whose content lambda shows text. The bit slots follow
     * text (6), enabled (0x30), modifier (0x180) and onClick (0xc00), not the Java parameter
     * order; defaults bit 4 makes modifier fall back to IdentityModifier.INSTANCE.
     */
    public static final void showSettingsButton(int changed, int defaults, Action onClick, Composer composer, Modifier modifier, String text, boolean enabled) {
        composer.X(1038214931);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            // With the default modifier the slot is filled with 0x180, so the passed value,
            // possibly null, is never compared.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        Modifier actualModifier;
        // 0x493 masks bit 0 plus the low bit of each of the four slots; 1170 (0x492) means every
        // slot holds its 2 code.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                actualModifier = IdentityModifier.INSTANCE;
            } else {
                actualModifier = modifier;
            }
            // The final mask moves onClick from 0xc00 to the lowest slot (2048 >> 9 & 0xe = 4) and
            // enabled from 0x30 to 0x1c00 (32 << 6 = 2048).
            g82.c(onClick, ComposeSizing.height(ComposeSizing.width(actualModifier, 110.0F), 42.0F), enabled, null, DisplayBoundsStrategy.createSpacing(Palette.unset, Palette.primary, 0L, 0L, 0L, composer, 100663296, 252), null,
                    null, null, null, ComposeRememberLambda.rememberComposableLambda(-1528569806, new SettingsTitleLambda(text, (byte) 0), composer), composer,
                    dirty >> 9 & 0xe | dirty << 6 & 0x1c00, 48, 1972);
        } else {
            composer.Q();
            // In the skipped branch actualModifier stays as passed, even null, and ButtonScope
            // keeps defaults, so a rerun applies the same fallback.
            actualModifier = modifier;
        }
        ComposeScopeUpdate scope = composer.r();
        if (scope != null) {
            scope.block = new ButtonScope(changed, defaults, onClick, actualModifier, text, enabled);
        }
    }

    /**
     * Lays out four rows from wb3.a with 8 spacing: digits 1 to 9 in three rows, then "지우기" and
     * "0". Every key handler captures onPinChange and the current pin, so handlers are rebuilt
     * whenever either changes.
     */
    public static final void showNumberPad(String pin, Transform2 onPinChange, ComposeColorDefault focusRequester, boolean enabled, Composer composer, int changed) {
        LayoutNodeSetter setModifier = DisplayBoundsStrategy.KIND_SEVENTEEN;
        LayoutNodeSetter setCompositeKeyHash = DisplayBoundsStrategy.KIND_TWENTY;
        LayoutNodeSetter setLocalMap = DisplayBoundsStrategy.KIND_EIGHTEEN;
        LayoutNodeSetter setMeasurePolicy = DisplayBoundsStrategy.KIND_NINETEEN;
        VerticalBias verticalAlignment = DisplayBoundsStrategy.START_OFFSET;
        composer.X(1230543266);
        // Unlike the other functions each check runs regardless of changed: pin in 6, onPinChange
        // in 0x30, enabled in 0xc00; focusRequester's slot 0x180 is never checked here.
        int dirty = changed | (composer.f(pin) ? 4 : 2) | (composer.h(onPinChange) ? 32 : 16) | (composer.g(enabled) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W(1436075869);
            int row = 0;
            Modifier modifier;
            NodeConstructor nodeFactory;
            ComposeNoneMarker empty;
            // Three rows of digit keys 1 to 9
            while (true) {
                modifier = IdentityModifier.INSTANCE;
                nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
                empty = a20.a;
                // modifier, nodeFactory and empty are assigned before row is tested, so they are
                // already set for the bottom row built after the break.
                if (row >= 3) {
                    break;
                }
                MeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedAlignment(8.0F, new Errors((byte) 5)), verticalAlignment, composer, 6);
                int hashCode = Long.hashCode(composer.T);
                PersistentMap localMap = composer.l();
                Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                u10.g.getClass();
                composer.Z();
                // Depending on composer.S the row node comes from nodeFactory or j0() is called;
                // the SettingsRow.x calls then apply rowPolicy, localMap, hashCode and rowModifier
                // in that order.
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                ComposeNodeApplier.set(setMeasurePolicy, composer, rowPolicy);
                ComposeNodeApplier.set(setLocalMap, composer, localMap);
                ComposeNodeApplier.set(setCompositeKeyHash, composer, hashCode);
                ComposeNodeApplier.updateNode(composer);
                ComposeNodeApplier.set(setModifier, composer, rowModifier);
                composer.W(223497905);
                for (int column = 1; column < 4; column++) {
                    // Keys run row * 3 + column, so row 0 gives 1 to 3, row 1 gives 4 to 6 and row
                    // 2 gives 7 to 9; only key 1 gets focusRequester.
                    int key = row * 3 + column;
                    String label = String.valueOf(key);
                    Modifier keyModifier = key == 1 ? ComposeColorDefault.focusRequester(modifier, focusRequester) : modifier;
                    // A key handler is rebuilt when onPinChange's slot reads 32, pin's slot reads
                    // 4, or d(key) returns true.
                    boolean invalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composer.d(key);
                    Object onKeyClick = composer.K();
                    if (invalid || onKeyClick == empty) {
                        onKeyClick = new NumberKey(onPinChange, pin, key, (byte) 3);
                        composer.g0(onKeyClick);
                    }
                    // dirty >> 6 & 0x70 moves enabled from 0xc00 into showSettingsButton's 0x30
                    // slot (2048 becomes 32); text, modifier and onClick are left to its own
                    // checks.
                    showSettingsButton(dirty >> 6 & 0x70, 0, (Action) onKeyClick, composer, keyModifier, label, enabled);
                }
                composer.p(false);
                // Each row's Z() is paired with this p(true) and W(223497905) with the p(false)
                // before it; both pairs must stay balanced on every pass.
                composer.p(true);
                row++;
            }
            // unchanged is a constant 0, used only as the fallback value in zeroInvalid.
            int unchanged = 0;
            composer.p(false);
            // Bottom row: clear and zero
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedAlignment(8.0F, new Errors((byte) 5)), verticalAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            PersistentMap localMap = composer.l();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
            u10.g.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            ComposeNodeApplier.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeApplier.set(setLocalMap, composer, localMap);
            ComposeNodeApplier.set(setCompositeKeyHash, composer, hashCode);
            ComposeNodeApplier.updateNode(composer);
            ComposeNodeApplier.set(setModifier, composer, rowModifier);
            int onPinChangeChanged = dirty & 0x70;
            int pinChanged = dirty & 0xe;
            // Both bottom keys depend only on pin and onPinChange, so they are rebuilt when pin's
            // slot reads 4 or onPinChange's reads 32; NumberKey2 tag 0 is the clear key and tag 1
            // the zero key.
            int clearInvalid = (pinChanged == 4 ? 1 : 0) | (onPinChangeChanged == 32 ? 1 : 0);
            Object onClear = composer.K();
            if (clearInvalid != 0 || onClear == empty) {
                onClear = new NumberKey2(onPinChange, pin, (byte) 0);
                composer.g0(onClear);
            }
            Action clearAction = (Action) onClear;
            // The | 6 fills the text slot because the labels are constants; defaults 4 makes both
            // bottom buttons use IdentityModifier.INSTANCE, so the null modifier passed is never used.
            int buttonChanged = dirty >> 6 & 0x70 | 6;
            showSettingsButton(buttonChanged, 4, clearAction, composer, null, "지우기", enabled);
            int zeroInvalid = (onPinChangeChanged == 32 ? 1 : 0) | (pinChanged == 4 ? 1 : unchanged);
            Object onZero = composer.K();
            if (zeroInvalid != 0 || onZero == empty) {
                onZero = new NumberKey2(onPinChange, pin, (byte) 1);
                composer.g0(onZero);
            }
            showSettingsButton(buttonChanged, 4, (Action) onZero, composer, null, "0", enabled);
            composer.p(true);
        } else {
            composer.Q();
        }
        ComposeScopeUpdate scope = composer.r();
        if (scope != null) {
            scope.block = new NumberPadScope(pin, onPinChange, focusRequester, enabled, changed);
        }
    }

    /**
     * Draws one full-width, 60-high entry through g82.c with 12-radius corners in all five shape
     * positions and a 1.02 scale from m4.k, showing title and an optional subtitle. title and
     * onClick must be non-null because getClass() is called on both.
     */
    public static final void showMenuItem(String title, String subtitle, Modifier modifier, boolean selected, Action onClick, Composer composer, int changed, int defaults) {
        title.getClass();
        onClick.getClass();
        composer.X(1031029712);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // Default slots are filled with 0x180 and 0xc00 so the passed placeholders are never
            // compared.
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the low bit of all five slots; 9362 (0x2492) means every slot
        // holds its 2 code.
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                actualModifier = IdentityModifier.INSTANCE;
            }
            if (selectedDefault != 0) {
                // The default is applied only inside the running branch, so a skipped pass keeps
                // the passed selected for MenuItemScope, which also carries the original defaults.
                selected = false;
            }
            Modifier itemModifier = ComposeSizing.height(ComposeSizing.fillMaxWidth(actualModifier, 1.0F), 60.0F);
            RoundedShape corner = pb3.a(12.0F);
            ShapeCorners shape = new ShapeCorners(corner, corner, corner, corner, corner);
            ClickableSurfaceScale scale = DisplayBoundsStrategy.createAlphaMatrix(1.02F);
            // A subtitle picks Palette.unset as the first color and its absence ry.f; selected picks Palette.accent
            // over Palette.primary. dirty >> 12 & 0xe moves onClick's code from 0x6000 to the lowest slot
            // (16384 becomes 4).
            g82.c(onClick, itemModifier, false, shape,
                    DisplayBoundsStrategy.createSpacing(subtitle != null ? Palette.unset : ry.f, selected ? Palette.accent : Palette.primary, Palette.primary, Palette.onHighlight, 0L, composer, 100663296, 240), scale, null,
                    null, null, ComposeRememberLambda.rememberComposableLambda(-735071919, new SubtitleLambda(title, subtitle, selected, (byte) 0), composer), composer, dirty >> 12 & 0xe, 48, 1820);
        } else {
            composer.Q();
        }
        ComposeScopeUpdate scope = composer.r();
        if (scope != null) {
            scope.block = new MenuItemScope(title, subtitle, actualModifier, selected, onClick, changed, defaults);
        }
    }

    /**
     * Remembers selectedMenu, dialogOption, activeOption and a content focus requester, reports
     * scrolling, lays out a box holding a row of the title column and the content column, then
     * shows an option dialog while dialogOption is non-null. Slots: userId 6, versionInfo 0x30 (h
     * when bit 0x40 is set), settingsMenu 0x180 (h when 0x200 is set), onLogout 0xc00.
     */
    public static final void showSettingsScreen(String userId, VersionInfo versionInfo, SettingsMenu settingsMenu, Action onLogout, Composer composer, int changed) {
        LayoutNodeSetter setModifier = DisplayBoundsStrategy.KIND_SEVENTEEN;
        LayoutNodeSetter setCompositeKeyHash = DisplayBoundsStrategy.KIND_TWENTY;
        LayoutNodeSetter setLocalMap = DisplayBoundsStrategy.KIND_EIGHTEEN;
        LayoutNodeSetter setMeasurePolicy = DisplayBoundsStrategy.KIND_NINETEEN;
        HorizontalBias columnAlignment = DisplayBoundsStrategy.START_EDGE;
        settingsMenu.getClass();
        composer.X(-2093695826);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(userId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(versionInfo) : composer.h(versionInfo)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(settingsMenu) : composer.h(settingsMenu)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onLogout) ? 2048 : 1024;
        }
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            Object[] saveableInputs = new Object[0];
            Object initializer = composer.K();
            ComposeNoneMarker empty = a20.a;
            if (initializer == empty) {
                initializer = new SettingsClick((byte) 0);
                composer.g0(initializer);
            }
            // selectedMenu comes from t52.u with an empty inputs array and the ClickHandler tag 0
            // initializer; its g() value is the menuTitles index that picks the right-hand
            // content.
            ds2 selectedMenu = (ds2) t52.u(saveableInputs, (Action) initializer, composer);
            Object rememberedDialog = composer.K();
            if (rememberedDialog == empty) {
                rememberedDialog = FlowStates.mutableStateOf(null);
                composer.g0(rememberedDialog);
            }
            ObservableState dialogOption = (ObservableState) rememberedDialog;
            Object rememberedActive = composer.K();
            if (rememberedActive == empty) {
                rememberedActive = FlowStates.mutableStateOf(null);
                composer.g0(rememberedActive);
            }
            ObservableState activeOption = (ObservableState) rememberedActive;
            Object rememberedFocus = composer.K();
            ComposeColorDefault contentFocusRequester = (ComposeColorDefault) (rememberedFocus == empty ? ComposeColorDefault.remember(composer) : rememberedFocus);
            Object rememberedSelect = composer.K();
            if (rememberedSelect == empty) {
                // onOptionSelect is built once and captures activeOption and dialogOption, the two
                // states that later decide the open dialog and the focus task.
                rememberedSelect = new LambdaStep(activeOption, dialogOption, (byte) 26);
                composer.g0(rememberedSelect);
            }
            Transform2 onOptionSelect = (Transform2) rememberedSelect;
            float topInset = ((fi0) composer.j(NavigationTabs.SmallShape)).a;
            // menuFocusRequester may be null; then no menu entry receives it.
            ComposeColorDefault menuFocusRequester = (ComposeColorDefault) composer.j(NavigationTabs.MediumShape);
            je3 scrollState = fe1.T(composer);
            boolean scrollStateChanged = composer.f(scrollState);
            Object scrollTask = composer.K();
            if (scrollStateChanged || scrollTask == empty) {
                scrollTask = new ScrollTask(scrollState, null, (byte) 3);
                composer.g0(scrollTask);
            }
            // The scroll task is rebuilt when f(scrollState) returns true, then given to
            // NavigationTabs.registerScrollAction.
            NavigationTabs.HostEffect((Transform2) scrollTask, composer, 0);
            Transform2 scrollListener = (Transform2) composer.j(NavigationTabs.LargeShape);
            Object rememberedScrolled = composer.K();
            if (rememberedScrolled == empty) {
                // scrolledState is made once by bn3.b from a ScrollCheck on scrollState; its
                // Boolean must be non-null since getClass() is called on it.
                rememberedScrolled = bn3.b(new ScrollCheck(scrollState, (byte) 2));
                composer.g0(rememberedScrolled);
            }
            ComposeStateFlow scrolledState = (ComposeStateFlow) rememberedScrolled;
            Boolean scrolled = (Boolean) scrolledState.getValue();
            scrolled.getClass();
            boolean listenerChanged = composer.f(scrollListener);
            Object reportTask = composer.K();
            if (listenerChanged || reportTask == empty) {
                reportTask = new ScrollReportTask(scrollListener, scrolledState, null, (byte) 2);
                composer.g0(reportTask);
            }
            // reportTask is rebuilt when f(scrollListener) returns true and is passed to ge1.m
            // with scrolled, so it always holds the current listener and scrolledState.
            Equality.LaunchedEffect((ComposeFunction) reportTask, composer, scrolled);
            Modifier fillMaxSize = ComposeSizing.FILL_MAX_SIZE;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.TOP_START, false);
            int boxHash = Long.hashCode(composer.T);
            PersistentMap boxLocalMap = composer.l();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            u10.g.getClass();
            composer.Z();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            ComposeNodeApplier.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeApplier.set(setLocalMap, composer, boxLocalMap);
            ComposeNodeApplier.set(setCompositeKeyHash, composer, boxHash);
            ComposeNodeApplier.set(setModifier, composer, boxModifier);
            // The row is padded 48 on the left and right and spaces its children 40 apart.
            Modifier rowPadding = FlowExtensions.padding(fillMaxSize, 48.0F, 0.0F, 48.0F, 0.0F, 10);
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedAlignment(40.0F, new Errors((byte) 5)), DisplayBoundsStrategy.START_OFFSET, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            PersistentMap rowLocalMap = composer.l();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, rowPadding);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            ComposeNodeApplier.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeApplier.set(setLocalMap, composer, rowLocalMap);
            ComposeNodeApplier.set(setCompositeKeyHash, composer, rowHash);
            ComposeNodeApplier.set(setModifier, composer, rowModifier);
            Modifier modifier = IdentityModifier.INSTANCE;
            // Left column: title and menu entries
            Modifier menuPadding = FlowExtensions.padding(ComposeSizing.width(modifier, 240.0F), 0.0F, topInset + 24.0F, 0.0F, 0.0F, 13);
            MeasurePolicy menuPolicy = ColumnLayout.measurePolicy(new SpacedAlignment(6.0F, new Errors((byte) 5)), columnAlignment, composer, 6);
            int menuHash = Long.hashCode(composer.T);
            PersistentMap menuLocalMap = composer.l();
            Modifier menuModifier = ModifierMaterializer.materialize(composer, menuPadding);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            ComposeNodeApplier.set(setMeasurePolicy, composer, menuPolicy);
            ComposeNodeApplier.set(setLocalMap, composer, menuLocalMap);
            ComposeNodeApplier.set(setCompositeKeyHash, composer, menuHash);
            ComposeNodeApplier.set(setModifier, composer, menuModifier);
            long textColor = Palette.primary;
            long fontSize = ComposeTextStyle.sp(30);
            cx0 fontWeight = cx0.p;
            // "나" uses colour Palette.primary, size 30 and weight cx0.p, padded 18 at the start and 16
            // below, above the entries.
            ComposeTextRenderer.text("나", FlowExtensions.padding(modifier, 18.0F, 0.0F, 0.0F, 16.0F, 6), textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199734, 0, 131024);
            composer.W(-549192787);
            Iterator iterator = SettingsScreenKt.menuTitles.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CommonUtils.throwIndexOverflow();
                    throw null;
                }
                String title = (String) next;
                Modifier itemModifier;
                // Only the entry whose index equals selectedMenu.g() receives menuFocusRequester,
                // and only when that requester is non-null.
                if (index == selectedMenu.g() && menuFocusRequester != null) {
                    itemModifier = ComposeColorDefault.focusRequester(modifier, menuFocusRequester);
                } else {
                    itemModifier = modifier;
                }
                // The focus handler is rebuilt when f(selectedMenu) or d(index) returns true; it
                // captures index, selectedMenu and activeOption and is attached through kg4.Q.
                boolean invalid = composer.f(selectedMenu) | composer.d(index);
                Object onFocus = composer.K();
                if (invalid || onFocus == empty) {
                    onFocus = new MenuFocusHandler(index, selectedMenu, activeOption);
                    composer.g0(onFocus);
                }
                Modifier focusModifier = ComposeColorDefault.onFocusChanged(itemModifier, (Transform2) onFocus);
                boolean selected = index == selectedMenu.g();
                Object onItemClick = composer.K();
                // Each entry's click handler is a ClickHandler tag 3 built once per position,
                // independent of the title.
                if (onItemClick == empty) {
                    onItemClick = new SettingsClick((byte) 3);
                    composer.g0(onItemClick);
                }
                // 24624 is 0x6030: subtitle and onClick slots filled, title checked; defaults 0
                // keeps the passed focusModifier and selected.
                showMenuItem(title, null, focusModifier, selected, (Action) onItemClick, composer, 24624, 0);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
            // Right column: content of the selected menu entry
            Modifier contentPadding = fe1.c0(os4.m(FlowExtensions.padding(ComposeSizing.fillMaxHeight(ComposeSizing.width(modifier, 720.0F), 1.0F), 0.0F, topInset, 0.0F, 0.0F, 13)), scrollState, 14);
            MeasurePolicy contentPolicy = ColumnLayout.measurePolicy(new SpacedAlignment(8.0F, new Errors((byte) 5)), columnAlignment, composer, 6);
            int contentHash = Long.hashCode(composer.T);
            PersistentMap contentLocalMap = composer.l();
            Modifier contentModifier = ModifierMaterializer.materialize(composer, contentPadding);
            u10.g.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            ComposeNodeApplier.set(setMeasurePolicy, composer, contentPolicy);
            ComposeNodeApplier.set(setLocalMap, composer, contentLocalMap);
            ComposeNodeApplier.set(setCompositeKeyHash, composer, contentHash);
            ComposeNodeApplier.set(setModifier, composer, contentModifier);
            EmptyBox.render(ComposeSizing.height(modifier, 86.0F), composer, 6);
            int selectedIndex = selectedMenu.g();
            ComposeStateFlow optionState;
            // Index 0 shows showAccountInfo, 1 to 3 show optionPage pages 0 to 2 with
            // activeOption's value, and any other index shows showVersionInfo; every branch sets
            // optionState to activeOption.
            if (selectedIndex != 0) {
                if (selectedIndex != 1) {
                    if (selectedIndex != 2) {
                        if (selectedIndex != 3) {
                            composer.W(704181798);
                            // dirty >> 3 & 0xe moves versionInfo's code from 0x30 into the lowest
                            // slot (32 becomes 4), and 8 makes showVersionInfo compare with h.
                            showVersionInfo(versionInfo, composer, dirty >> 3 & 0xe | 8);
                            composer.p(false);
                            optionState = activeOption;
                        } else {
                            composer.W(704179584);
                            SettingsValue option = (SettingsValue) activeOption.getValue();
                            optionState = activeOption;
                            // dirty >> 6 & 0xe moves settingsMenu's code from 0x180 into the
                            // lowest slot (256 becomes 4).
                            SettingsRow.optionPage(settingsMenu, 2, option, contentFocusRequester, onOptionSelect, composer, 0x6c38 | dirty >> 6 & 0xe);
                            composer.p(false);
                        }
                    } else {
                        optionState = activeOption;
                        composer.W(704177440);
                        SettingsRow.optionPage(settingsMenu, 1, (SettingsValue) optionState.getValue(), contentFocusRequester, onOptionSelect, composer, 0x6c38 | dirty >> 6 & 0xe);
                        composer.p(false);
                    }
                } else {
                    optionState = activeOption;
                    composer.W(704175296);
                    SettingsRow.optionPage(settingsMenu, 0, (SettingsValue) optionState.getValue(), contentFocusRequester, onOptionSelect, composer, 0x6c38 | dirty >> 6 & 0xe);
                    composer.p(false);
                }
            } else {
                optionState = activeOption;
                composer.W(704173586);
                // dirty & 0xe keeps userId's code and dirty >> 6 & 0x70 moves onLogout's from
                // 0xc00 to 0x30 (2048 becomes 32).
                showAccountInfo(userId, onLogout, composer, dirty & 0xe | dirty >> 6 & 0x70);
                composer.p(false);
            }
            // These two p(true) calls close the content column and the row; the box is closed
            // after the dialog block.
            composer.p(true);
            composer.p(true);
            // The dialog shows only while dialogOption holds a SettingsValue; its dismiss action
            // is built once on dialogOption.
            SettingsValue dialogValue = (SettingsValue) dialogOption.getValue();
            ObservableState dialogState;
            if (dialogValue == null) {
                composer.W(705686347);
                composer.p(false);
                dialogState = dialogOption;
            } else {
                composer.W(705686348);
                Object onDismiss = composer.K();
                if (onDismiss == empty) {
                    // dialogState is set to dialogOption on every path, so later reads see the
                    // same state whichever branch ran.
                    onDismiss = new SettingsClick(dialogState = dialogOption, (byte) 12);
                    composer.g0(onDismiss);
                } else {
                    dialogState = dialogOption;
                }
                SettingsRow.optionDialog(settingsMenu, dialogValue, (Action) onDismiss, composer, 0xe & dirty >> 6 | 0x188);
                composer.p(false);
            }
            composer.p(true);
            SettingsValue currentDialog = (SettingsValue) dialogState.getValue();
            Object focusTask = composer.K();
            if (focusTask == empty) {
                // The focus task, built once, captures contentFocusRequester, dialogState and
                // optionState and is passed to ge1.m with the current dialog value.
                focusTask = new SuspendAction(contentFocusRequester, dialogState, optionState, null, (byte) 12);
                composer.g0(focusTask);
            }
            Equality.LaunchedEffect((ComposeFunction) focusTask, composer, currentDialog);
        } else {
            composer.Q();
        }
        ComposeScopeUpdate scope = composer.r();
        if (scope != null) {
            scope.block = new MenuScope(userId, versionInfo, settingsMenu, onLogout, changed, (byte) 4);
        }
    }

    /**
     * Shows a dialog through q80.j whose content walks the labels in steps, keeping the three
     * entered values in one PinInfo state and the current position in step. Slots: settings 6 (f),
     * mode 0x30 (d on its ordinal), pinState 0x180 (h).
     */
    public static final void showPinDialog(TrackChange settings, PinAction mode, PinState pinState, Composer composer, int changed) {
        composer.X(518277506);
        int dirty = changed | (composer.f(settings) ? 4 : 2) | (composer.d(mode.ordinal()) ? 32 : 16) | (composer.h(pinState) ? 256 : 128);
        int unchanged = 0;
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            int modeChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedSteps = composer.K();
            ComposeNoneMarker empty = a20.a;
            // The labels of the PIN inputs asked for, by dialog mode
            if (modeChanged != 0 || rememberedSteps == empty) {
                int ordinal = mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any other ordinal calls ev2.s() and returns before the scope block
                            // is stored.
                            ev2.s();
                            return;
                        }
                        rememberedSteps = CollectionUtils.listOf("지금 PIN");
                    } else {
                        rememberedSteps = CollectionUtils.listOf(new String[]{"지금 PIN", "새 PIN", "새 PIN 한 번 더"});
                    }
                } else {
                    rememberedSteps = CollectionUtils.listOf(new String[]{"새 PIN", "새 PIN 한 번 더"});
                }
                composer.g0(rememberedSteps);
            }
            List steps = (List) rememberedSteps;
            Object rememberedInput = composer.K();
            if (rememberedInput == empty) {
                // input starts with all three strings empty and step at 0; both are created only
                // on the marker, so a change of mode does not reset them.
                rememberedInput = FlowStates.mutableStateOf(new PinInfo("", "", ""));
                composer.g0(rememberedInput);
            }
            ObservableState input = (ObservableState) rememberedInput;
            Object rememberedStep = composer.K();
            if (rememberedStep == empty) {
                rememberedStep = new ds2(0);
                composer.g0(rememberedStep);
            }
            ds2 step = (ds2) rememberedStep;
            // step.g() must stay below steps.size(), e.g. 0 or 1 for ordinal 0, or get throws.
            String label = (String) steps.get(step.g());
            // "지금 PIN" shows currentPin, "새 PIN" shows newPin, and any other label, here "새 PIN 한
            // 번 더", shows confirmedPin.
            String value = Equality.z(label, "지금 PIN") ? ((PinInfo) input.getValue()).currentPin
                    : Equality.z(label, "새 PIN") ? ((PinInfo) input.getValue()).newPin : ((PinInfo) input.getValue()).confirmedPin;
            boolean labelChanged = composer.f(label);
            Object onInput = composer.K();
            if (labelChanged || onInput == empty) {
                // onPinChange is rebuilt when f(label) returns true, so it always captures the
                // current label with input.
                onInput = new LambdaStep(label, input);
                composer.g0(onInput);
            }
            Transform2 onPinChange = (Transform2) onInput;
            Object rememberedFocus = composer.K();
            ComposeColorDefault focusRequester = (ComposeColorDefault) (rememberedFocus == empty ? ComposeColorDefault.remember(composer) : rememberedFocus);
            // The dismiss handler, FileEventAction tag 3, is rebuilt when pinState's slot reads
            // 256 or h(pinState) returns true.
            int pinStateChanged = (dirty & 0x380) == 256 || composer.h(pinState) ? 1 : unchanged;
            Object onDismiss = composer.K();
            if (pinStateChanged != 0 || onDismiss == empty) {
                onDismiss = new FileEventAction(pinState, (byte) 3);
                composer.g0(onDismiss);
            }
            // PagedListScreen receives settings, onPinChange, value, mode, label, focusRequester,
            // pinState, steps, step and input, so the dialog body works only from these values.
            q80.j((Action) onDismiss, null, ComposeRememberLambda.rememberComposableLambda(-1749550197, new PagedListScreen(settings, onPinChange, value, mode, label, focusRequester, pinState, steps, step, input), composer), composer, 384, 2);
        } else {
            composer.Q();
        }
        ComposeScopeUpdate scope = composer.r();
        if (scope != null) {
            scope.block = new PinDialogScope(settings, mode, pinState, changed, (byte) 16);
        }
    }
}
