/*
 * An input, the options to compute it with and the output once computed off the main thread
 * (SuspendTask2 mode 6 stores Computations.compute's answer in output).
 */
package unnamed;

public final class ComputationHolder {
    public final Object input;
    public final Object options;
    public Object output;

    public ComputationHolder(Object input, Object options) {
        this.input = input;
        this.options = options;
    }
}
