/*
 * The image loader's disposable for a target that is not a view (short name ok1): holds the
 * request job (kind 21, the only one written).
 */
package unnamed;

public final class ok1 extends fh0 {
    public final td0 a;
    public final byte kind;

    public ok1(td0 job, byte kind) {
        this.a = job;
        this.kind = kind;
    }
}
