/*
 * Stand-in for kotlinx.coroutines' ChildHandle under its shrunk name qv: the link that
 * DeferredJob.attachChild returns between a job and a child; dispose unlinks it.
 */
package unnamed;

public interface qv {
    void dispose();
}
