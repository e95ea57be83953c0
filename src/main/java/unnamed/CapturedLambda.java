/*
 * Two effects of the music library screen, by kind:
 *  - 14: produces the background colour for a route's artwork (imageUrl); with no image it is the
 *    default colour (no colours are extracted from images here);
 *  - 13: keeps the library in step with the music view model: an open route the library view
 *    model shows is reflected in the navigator.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CapturedLambda extends SimpleSuspendBlock {
    private final byte kind;
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final Object e;

    public CapturedLambda(String imageUrl, Route route, MusicViewModel viewModel, Continuation continuation, byte kind) {
        this(kind, imageUrl, route, viewModel, null, null, continuation);
    }

    public CapturedLambda(MusicViewModel viewModel, ScreenConfig screen, Navigator navigator, LibraryHolder holder,
            LibraryViewModel libraryViewModel, Continuation continuation, byte kind) {
        this(kind, viewModel, screen, navigator, holder, libraryViewModel, continuation);
    }

    private CapturedLambda(byte kind, Object a, Object b, Object c, Object d, Object e, Continuation continuation) {
        super(continuation);
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    protected SimpleSuspendBlock copy(Continuation continuation) {
        return new CapturedLambda(kind, a, b, c, d, e, continuation);
    }

    @Override
    protected Object run() {
        if (kind == 14) {
            return ColorValue.DEFAULT;
        }
        LibraryUiState state = (LibraryUiState) ((LibraryViewModel) e).uiState.getValue();
        Navigator navigator = (Navigator) c;
        if (state.currentRoute() != null) {
            navigator.navigate(LibraryScreen.computeRouteKey(state));
        }
        return kotlin.Unit.INSTANCE;
    }
}
