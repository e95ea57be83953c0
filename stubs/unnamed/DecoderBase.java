/*
 * Stand-in for Media3's FLV TagPayloadReader: the base of tag readers, holding the output their
 * track goes to.
 */
package unnamed;

public abstract class DecoderBase {
    public final Object output;

    public DecoderBase(Object output) {
        this.output = output;
    }
}
