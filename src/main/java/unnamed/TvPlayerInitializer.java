/*
 * Lazy-value and callback bodies for the TV player activity, chosen by kind. Kind 0 turns the
 * launch intent into a CacheEntryInfo. Kind 1 builds a factory that creates
 * SubtitlePlaybackController from that request. Kind 2 reports whether the activity is still
 * running, and any other kind calls player.setPlayWhenReady(false) on the activity's view model.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;

public final class TvPlayerInitializer implements Action {
    public final byte kind;
    public final TvPlayerActivity activity;

    public TvPlayerInitializer(TvPlayerActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object result = null;
        TvPlayerActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    int stable = TvPlayerActivity.STABLE;
                    Intent intent = activity.getIntent();
                    intent.getClass();
                    String source = intent.getStringExtra("source");
                    // Source, library and a positive metadata id are all required; if either
                    // string is missing or metadata is 0 or below, the result is null.
                    if (source != null) {
                        String library = intent.getStringExtra("library");
                        if (library != null) {
                            long metadataExtra = intent.getLongExtra("metadata", 0L);
                            Long metadata = metadataExtra;
                            // A missing metadata extra reads as 0 and is treated like an invalid
                            // id.
                            if (metadataExtra <= 0L) {
                                metadata = null;
                            }

                            if (metadata != null) {
                                long metadataId = metadata;
                                String titleExtra = intent.getStringExtra("title");
                                String title = titleExtra == null ? "" : titleExtra;
                                // The other ids default to 0, a missing title becomes the empty
                                // string, and from_start defaults to false.
                                result = new CacheEntryInfo(source, library, intent.getLongExtra("view_item", 0L), metadataId,
                                        title, intent.getLongExtra("show", 0L), intent.getLongExtra("season", 0L),
                                        intent.getLongExtra("part", 0L), intent.getBooleanExtra("from_start", false));
                            }
                        }
                    }

                    return result;
                }
            case 1:
                {
                    int stable = TvPlayerActivity.STABLE;
                    Application application = activity.getApplication();
                    application.getClass();
                    Application parent = activity.getApplication();
                    parent.getClass();
                    // The application must be a TvApp; any other type fails this cast.
                    AppContainer container = ((TvApp) parent).getAppGraph();
                    // Reads the value that kind 0 produces through launchRequest. A null request
                    // takes the Errors.g path instead of building the factory.
                    CacheEntryInfo request = (CacheEntryInfo) activity.launchRequest.getValue();
                    if (request != null) {
                        boolean admin = activity.getIntent().getBooleanExtra("admin", false);
                        container.getClass();
                        mw builder = new mw((byte) 1);
                        // The factory captures the application, container, request and admin flag,
                        // and is registered under the SubtitlePlaybackController class before
                        // builder.c() builds the result.
                        ArgBoundFunction factory = new ArgBoundFunction(application, container, request, admin, (byte) 5);
                        builder.b(ClassNames.a(SubtitlePlaybackController.class), factory);
                        result = builder.c();
                    } else {
                        Errors.g("Required value was null.");
                    }

                    return result;
                }
            case 2:
                {
                    int stable = TvPlayerActivity.STABLE;
                    // Stays true until the activity begins finishing.
                    return !activity.isFinishing();
                }
            default:
                {
                    int stable = TvPlayerActivity.STABLE;
                    SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
                    viewModel.player.setPlayWhenReady(false);
                    return bi4.a;
                }
        }
    }
}
