/*
 * Identity of an image load, made of a loader, a request and a delegate that decides when two
 * requests count as the same model. equals and hashCode route the request through that delegate,
 * so request equality is whatever the delegate's sameItem and hashItem define.
 */
package unnamed;

public final class ImageRequestInput {
  public final ImageLoader imageLoader;
  public final BuiltComponent request;
  public final CacheOwner modelEqualityDelegate;
  
  public ImageRequestInput(CacheOwner modelEqualityDelegate, BuiltComponent request, ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        this.request = request;
        this.modelEqualityDelegate = modelEqualityDelegate;
    }
  
  @Override
    public final boolean equals(
      Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageRequestInput)) {
            return false;
        }
        ImageRequestInput imageRequestInput = (ImageRequestInput) other;
        // The loaders must be the same instance and the delegates must be equal. Only then does
        // this instance's delegate judge the two requests.
        return this.imageLoader == imageRequestInput.imageLoader && Equality.equal(this.modelEqualityDelegate, imageRequestInput.modelEqualityDelegate) && this.modelEqualityDelegate.sameItem(this.request, imageRequestInput.request);
    }
  
  @Override
    public final int hashCode() {
        CacheOwner delegate = this.modelEqualityDelegate;
        // The hash is (loader * 31 + delegate) * 31 + delegate.hashItem(request). It uses hashItem
        // instead of request.hashCode to mirror the use of sameItem in equals.
        return delegate.hashItem(this.request) + ((delegate.hashCode() + (this.imageLoader.hashCode() * 31)) * 31);
    }
  
  @Override
    public final String toString() {
        return "Input(imageLoader=" + this.imageLoader + ", request=" + this.request + ", modelEqualityDelegate=" + this.modelEqualityDelegate + ")";
    }
}
