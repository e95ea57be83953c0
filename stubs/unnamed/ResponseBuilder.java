/*
 * Stand-in for OkHttp's Response.Builder as the copy of OkHttp's exchange code in Exchange.kt uses
 * it: the builder a codec returns from readHeaders, to which the exchange attaches itself.
 * (Subclassing OkHttp's builder clashes with its own internal exchange slot.)
 */
package unnamed;

public class ResponseBuilder {
    // The Exchange (Exchange.kt) that read it
    public Object exchange;
}
