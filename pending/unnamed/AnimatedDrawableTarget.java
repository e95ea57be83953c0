/*
 * Image target tied to a lifecycle owner. onStart(gp1) and onStop set isStarted and start or stop
 * the current drawable if it is Animatable. Success, error and start image callbacks all go to
 * updateImage. It stops the old animation, turns x81 into a Drawable with the view's resources,
 * stores it, and starts it again only if the owner is started. Subclasses supply the drawable
 * storage and the view.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class AnimatedDrawableTarget implements sb0, yv3 {
    private boolean isStarted;

    @Override
    public void onError(x81 error) {
        updateImage(error);
    }

    @Override
    public void onStart(gp1 owner) {
        this.isStarted = true;
        updateAnimation();
    }

    @Override
    public void onStop(gp1 owner) {
        this.isStarted = false;
        updateAnimation();
    }

    @Override
    public void onSuccess(x81 result) {
        updateImage(result);
    }

    public abstract Drawable getDrawable();

    public abstract View getView();

    public final void updateAnimation() {
        Drawable drawable = getDrawable();
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable == null) {
            return;
        }
        if (this.isStarted) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    public abstract void setDrawable(Drawable drawable);

    public final void updateImage(x81 image) {
        // A null image clears the drawable.
        Drawable newDrawable = image != null ? BuildersUtils.h(image, getView().getResources()) : null;
        Drawable drawable = getDrawable();
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        // The outgoing drawable is stopped first so it does not keep animating after it is
        // replaced.
        if (animatable != null) {
            animatable.stop();
        }
        setDrawable(newDrawable);
        // A new animated drawable runs only while isStarted is true. Before onStart it stays
        // stopped.
        updateAnimation();
    }

    @Override
    public void onStart(x81 result) {
        updateImage(result);
    }
}
