/*
 * Re-invokes one of two stored content calls with the composer it is given. h() reads p1 as Composer,
 * unboxes p2 without using it, and passes ParamMask.p(changedFlags | 1) as the flags. Kind 0 calls
 * TvUtils.transitionContent with the enter and exit transitions; kind 1 calls
 * FlowExtensions.sliderContent with a modifier and a range.
 */
package unnamed;

public final class ContentLambda extends ComposeLambdaBase implements ComposeFunction {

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

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.kind;
        kotlin.Unit unit = bi4.a;
        int i = this.changedFlags;
        Object obj = this.state2;
        Object obj2 = this.state1;
        switch (b) {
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
