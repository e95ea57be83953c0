/*
 * Re-invokes one of two stored content calls with the composer it is given. h() reads p1 as Composer,
 * unboxes p2 without using it, and passes ParamMask.p(changedFlags | 1) as the flags. Kind 0 calls
 * TvUtils.transitionContent with the enter and exit transitions; kind 1 calls
 * FlowExtensions.sliderContent with a modifier and a range. Kind 2 is the runtime's composable
 * lambda wrapping a block; kinds 10 and 23 show a chip label and an artwork badge.
 */
package unnamed;

public final class ContentLambda extends ComposeLambdaBase implements ComposeFunction, ComposeFunction3, ColorTheme {

    public final byte kind;
    public final Object state1;
    public final int changedFlags;
    public final Object state2;
    public final Transform2 builder;
    public final ContentSlot extras;
    public final SliderState owner;

    /**
     * state1 and state2 hold the transitions for kind 0 and a modifier and SliderRange for kind 1;
     * h() casts them back by kind.
     */
    public ContentLambda(SliderState sliderState, Transform2 transform2, vn0 enterTransition, lp0 exitTransition, ContentSlot contentSlot, int i) {
        super(2);
        this.kind = (byte) 0;
        this.owner = sliderState;
        this.builder = transform2;
        this.state1 = enterTransition;
        this.state2 = exitTransition;
        this.extras = contentSlot;
        this.changedFlags = i;
    }

    public ContentLambda(SliderState sliderState, Modifier modifier, SliderRange sliderRange, Transform2 transform2, ContentSlot contentSlot, int i) {
        super(2);
        this.kind = (byte) 1;
        this.owner = sliderState;
        this.state1 = modifier;
        this.state2 = sliderRange;
        this.builder = transform2;
        this.extras = contentSlot;
        this.changedFlags = i;
    }

    /**
     * The Compose runtime's ComposableLambda(key, tracked, block), built under this name too
     * (kind 2): invoke hands on to block; key and tracked are not needed by the stand-in composer.
     */
    public ContentLambda(int key, boolean tracked, Object block) {
        super(2);
        this.kind = (byte) 2;
        this.state1 = block;
        this.state2 = null;
        this.builder = null;
        this.extras = null;
        this.owner = null;
        this.changedFlags = 0;
    }

    /** Kind 10: an action chip's label, the text shown inside the chip's surface. */
    public ContentLambda(String text, byte kind) {
        super(2);
        this.kind = kind;
        this.state1 = text;
        this.state2 = null;
        this.builder = null;
        this.extras = null;
        this.owner = null;
        this.changedFlags = 0;
    }

    /** Kind 23: a media row's artwork (URL, badge and corner); the badge is the text it shows. */
    public ContentLambda(String artworkUrl, String badge, Object artworkCorner, byte kind) {
        super(2);
        this.kind = kind;
        this.state1 = artworkUrl;
        this.state2 = badge;
        this.corner = artworkCorner;
        this.builder = null;
        this.extras = null;
        this.owner = null;
        this.changedFlags = 0;
    }

    /** The corner of kind 23's artwork. */
    public Object corner;

    /** Content given a scope (a box or lazy item scope): kind 2 hands all three on to block. */
    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        if (this.kind == 2) {
            return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) this.state1).invoke(scope, p1, p2);
        }
        return invoke(p1, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.kind;
        kotlin.Unit unit = bi4.a;
        int i = this.changedFlags;
        Object obj = this.state2;
        Object obj2 = this.state1;
        switch (b) {
            case 2:
                return ((kotlin.jvm.functions.Function2<Object, Object, Object>) obj2).invoke(p1, p2);
            case 10:
            case 23: {
                Composer composer = (Composer) p1;
                // The chip's label (10) or the artwork's badge (23); the artwork image itself is
                // drawn by nobody in this build.
                String text = (String) (b == 10 ? obj2 : obj);
                if (text != null) {
                    ComposeTextRenderer.text(text, null, 0L, 0L, null, 0L, null, 0L, 1, true, 1, 1, null, null, composer, 0, 0, 0);
                }
                return unit;
            }
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Bit 0 is always set in the value given to ParamMask.p, whatever changedFlags
                // holds; for example 4 becomes 5.
                int iUpdateChangedFlags = ParamMask.p(i | 1);
                TvUtils.transitionContent(this.owner, this.builder, (vn0) obj2, (lp0) obj, this.extras, composer, iUpdateChangedFlags);
                return unit;
            default:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int iUpdateChangedFlags2 = ParamMask.p(i | 1);
                FlowExtensions.sliderContent(this.owner, (Modifier) obj2, (SliderRange) obj, this.builder, this.extras, composer2, iUpdateChangedFlags2);
                return unit;
        }
    }
}
