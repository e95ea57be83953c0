/*
 * Stand-in for AndroidX navigation-event's NavigationEventDispatcherOwner: a() is its dispatcher.
 * No navigation-event library is served, so the dispatcher is an opaque object here.
 */
package unnamed;

public interface zj2 {
    Object a();
}
