/*
 * Suspend block that converts the key of a successful ApiResult with a given converter. invoke
 * builds a fresh copy bound to the completion and runs it with Unit. invokeSuspend rethrows an
 * incoming failure, then applies the converter when source is an ApiSuccess with a non-null key.
 * Both variant branches run the same steps.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonElement;

public final class AttributeResolverAction extends SuspendLambdaBase2 implements ComposeFunction {
    public final byte variant;
    public final ApiResult source;
    public final Transform2 converter;

    public AttributeResolverAction(ApiResult source, Transform2 converter, Continuation continuation, byte variant) {
        // Arity 2: invoke takes a coroutine scope and a completion.
        super(2, continuation);
        this.variant = variant;
        this.source = source;
        this.converter = converter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Arguments arrive as scope then completion and are passed to create in the
                // reverse order.
                return ((AttributeResolverAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
        }
        return ((AttributeResolverAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        switch (this.variant) {
            case 0: {
                // Each call returns a new instance, so no state carries from one run to the next;
                // any variant other than 0 becomes 1.
                return new AttributeResolverAction(this.source, this.converter, completion, (byte) 0);
            }
            default:
                return new AttributeResolverAction(this.source, this.converter, completion, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = null;
        switch (this.variant) {
            case 0: {
                // A failed prior result is rethrown before any conversion.
                VorbisUtil.throwIfFailed(obj);
                ApiSuccess data = null;
                if (this.source instanceof ApiSuccess) {
                    ApiSuccess apiSuccess = (ApiSuccess) this.source;
                    data = apiSuccess;
                }

                if (data != null) {
                    JsonElement typed = (JsonElement) data.key;
                    if (typed != null) {
                        try {
                            // An IllegalArgumentException from the converter yields null instead
                            // of failing the block, as do a non-success source and a null key.
                            result = this.converter.invoke(typed);
                        } catch (IllegalArgumentException e) {
                            // value cannot be converted; no result
                        }
                    }
                }
                return result;
            }
            default: {
                VorbisUtil.throwIfFailed(obj);
                ApiSuccess data = null;
                if (this.source instanceof ApiSuccess) {
                    ApiSuccess apiSuccess = (ApiSuccess) this.source;
                    data = apiSuccess;
                }

                if (data != null) {
                    JsonElement typed = (JsonElement) data.key;
                    if (typed != null) {
                        try {
                            result = this.converter.invoke(typed);
                        } catch (IllegalArgumentException e) {
                            // value cannot be converted; no result
                        }
                    }
                }
                return result;
            }
        }
    }
}
