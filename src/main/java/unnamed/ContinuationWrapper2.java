/*
 * Holds the suspended state of builder.execute and keeps savedText across suspension.
 * invokeSuspend records the result, sets the sign bit of label and calls execute again with null
 * arguments, taking its state from this object.
 */
package unnamed;

public final class ContinuationWrapper2 extends Continuation2 {
    public String savedText;
    public Object result;
    public int label;
    public final HttpRequestBuilder builder;

    public ContinuationWrapper2(HttpRequestBuilder httpRequestBuilder, Continuation2 completion) {
        super(completion);
        this.builder = httpRequestBuilder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.builder.execute(null, null, this);
    }
}
