/*
 * Suspend lambda taking a DeltaConsumer scope. It feeds the fixed value to the scope's consume and
 * stores the amount consume returns into target.value.
 */
package unnamed;

public final class PlayerFloatSetter extends SuspendLambdaBase implements ComposeFunction {
    public Object data;
    public final FloatHolder target;
    public final float value;

    public PlayerFloatSetter(FloatHolder target, float value, ResumeHandle completion) {
        this.target = target;
        this.value = value;
        super(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeltaConsumer consumer = (DeltaConsumer) scope;
        // A fresh instance bound to this scope runs the body, so this instance's data is never
        // changed by invoke.
        PlayerFloatSetter floatSetter = (PlayerFloatSetter) create((ResumeHandle) completion, consumer);
        kotlin.Unit unit = UnitValue.INSTANCE;
        floatSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object scope) {
        // The copy keeps target and value and holds the scope in data, which invokeSuspend casts
        // back to DeltaConsumer.
        PlayerFloatSetter floatSetter = new PlayerFloatSetter(this.target, this.value, completion);
        floatSetter.data = scope;
        return floatSetter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any consumption happens.
        VorbisUtil.throwIfFailed(result);
        float consumed = ((DeltaConsumer) this.data).consume(this.value);
        this.target.value = consumed;
        return UnitValue.INSTANCE;
    }
}
