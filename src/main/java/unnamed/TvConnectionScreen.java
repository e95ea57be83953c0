/*
 * Renders a composable callback in one of two modes chosen by kind. Mode 0 lays out a fixed-width
 * column with a title, an instruction line, the connection code and an optional hint, all read
 * from the shared PairingWaitingState. Any other kind hands that info to TvUtils.showLoadingState
 * instead. The one-argument constructor selects mode 0 and the two-argument one selects mode 1;
 * invoke always expects a Composer first, and reads the boxed change mask second only in mode 0.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class TvConnectionScreen implements ComposeFunction {
    /**
     * Selects the branch taken in invoke; set once by a constructor and never changed afterwards.
     */
    public final byte kind;
    public final PairingWaitingState info;

    public TvConnectionScreen(PairingWaitingState info) {
        kind = 0;
        this.info = info;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PairingWaitingState info = this.info;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Passes whether the low two bits of changed differ from 2; when shouldExecute
                // declines, the else branch skips the whole group instead of redrawing it.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier modifier = ComposeSizing.width(IdentityModifier.INSTANCE, 640.0F);
                    MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                            new SpacedAlignment(20.0F, new SharedFunction((byte) 5)),
                            LayoutConstants.horizontalAlignment, composer, 54);
                    int compoundKeyHash = Long.hashCode(composer.compoundKey);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composer, modifier);
                    // Opens the layout node that the four Updater.set calls below configure; a
                    // fresh node is created while the composer is inserting, otherwise the
                    // existing one is reused, and the node stays open until the final
                    // endGroup(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, measurePolicy);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, localMap);
                    Integer keyHash = compoundKeyHash;
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, keyHash);
                    ComposeNodeApplier.updateNode(composer);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materializedModifier);
                    EmptyBox.vertical(44, composer, 6);
                    ComposeTextRenderer.text("휴대폰으로 TV 연결", null, Palette.primary, ComposeTextStyle.sp(28), null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    ComposeTextRenderer.text("휴대폰 ORBIT 앱의 나 → TV 연결에서 아래 코드를 입력하세요.",
                            null, Palette.secondary, ComposeTextStyle.sp(18), null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3078, 0, 131058);
                    String code = info.code;
                    String formatted;
                    if (code != null) {
                        // Groups the code in chunks of three, separated by spaces.
                        Dimensions.checkWindowSize(3, 3);
                        int length = code.length();
                        int fullChunks = length / 3;
                        int partialChunk = length % 3 == 0 ? 0 : 1;
                        // Capacity is one entry per full chunk plus one for a short tail, so a
                        // 7-character code needs 3 slots.
                        ArrayList<String> chunks = new ArrayList<>(fullChunks + partialChunk);
                        int next;
                        // Each pass takes up to three characters and clamps the end to length, so
                        // for the code 1234567 the chunks are 123, 456 and 7, joined as 123 456 7;
                        // an empty code produces no chunks.
                        for (int start = 0; start >= 0 && start < length; start = next) {
                            next = start + 3;
                            CharSequence chunk = code.subSequence(start, next >= 0 && next <= length ? next : length);
                            chunks.add(chunk.toString());
                        }
                        formatted = CollectionsExt.joinToString(chunks, " ", null, null, null, 62);
                    } else {
                        // Fixed dotted text drawn in the same large code style while info.code is
                        // null.
                        formatted = "\u00b7\u00b7\u00b7 \u00b7\u00b7\u00b7";
                    }
                    ComposeTextRenderer.text(formatted, null, Palette.primary, ComposeTextStyle.sp(64), FontWeights.bold, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);

                    String hint = info.errorMessage;

                    // The two replace-group keys differ so the composer can tell the layout with a
                    // hint from the one without; both branches are closed by the same
                    // endGroup(false).
                    if (hint == null) {
                        composer.startReplaceGroup(-315288979);
                    } else {
                        composer.startReplaceGroup(-315288978);
                        ComposeTextRenderer.text(hint, null, Palette.hint, ComposeTextStyle.sp(16), null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // The second argument is not read in this mode.
                TvUtils.showLoadingState(info, composer, ParamMask.bitmask(1));
                return Unit.INSTANCE;
            }
        }
    }

    public TvConnectionScreen(PairingWaitingState info, int marker) {
        // marker is never read; it only selects this constructor and therefore mode 1.
        kind = 1;
        this.info = info;
    }
}
