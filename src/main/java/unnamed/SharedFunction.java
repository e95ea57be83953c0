/*
 * The layout lambda that Arrangement.spacedBy packs with, as TvConnectionScreen names it: the same
 * kind-carrying lambda as Errors (kind 5 is the start alignment SpacedAlignment reads).
 */
package unnamed;

public final class SharedFunction extends Errors {
    public SharedFunction(byte kind) {
        super(kind);
    }
}
