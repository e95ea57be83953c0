/* Creates the music library's MediaHost (the initializer the library screen registers for it). */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MediaHostFactory implements Function1<Object, Object> {
    private final boolean active;
    private final MusicViewModel viewModel;
    private final byte kind;

    public MediaHostFactory(boolean active, MusicViewModel viewModel, byte kind) {
        this.active = active;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        return new MediaHost();
    }
}
