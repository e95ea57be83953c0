/*
 * Applies one of three PopupView updates chosen by kind. The first stores a new content size and
 * refreshes, the second attaches content from a source, and the third runs a back handler on the
 * thread of the view's handler.
 */
package unnamed;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

public final class PopupCallback implements Transform2 {
    public final byte kind;
    public final PopupView view;

    public PopupCallback(PopupView popupView, byte b) {
        this.kind = b;
        this.view = popupView;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        PopupView popupView = this.view;
        switch (b) {
            case 0:
                popupView.setPopupContentSize_fhxjrPA((ContentSize) obj);
                popupView.refresh();
                return unit;
            case 1:
                ContentSource contentSource = (ContentSource) obj;
                popupView.attach(contentSource.getContent());
                return unit;
            default:
                Action backHandler = (Action) obj;
                Handler handler = popupView.getHandler();
                // The handler runs at once when the caller is already on the view handler's
                // looper, and is posted otherwise; when the view has no handler, it is never run.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    backHandler.invoke();
                } else {
                    Handler handler2 = popupView.getHandler();
                    if (handler2 != null) {
                        handler2.post(new ModeRunnable(backHandler, (byte) 5));
                    }
                }
                return unit;
        }
    }
}
