/* An owner with default view-model creation extras (HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras). */
package unnamed;

public interface DefaultExtrasOwner extends HasDefaultExtras {
    default Extras defaultExtras() {
        return new Extras(getDefaultViewModelCreationExtras());
    }
}
