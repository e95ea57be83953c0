/*
 * The image loader's disposable for a view target (short name f50): a is the view, b the job
 * of the request currently drawing into it (reused while the view restarts the same request).
 */
package unnamed;

public final class f50 extends fh0 {
    public final Object a;
    public td0 b;

    public f50(Object view, td0 job) {
        this.a = view;
        this.b = job;
    }
}
