/*
 * Renders a network image from two URLs, choosing the request, headers, cache policy and retry
 * limit, and fetches a repository path when needed. loadImage reads composition locals keyed by
 * the three static ShapeSpec values. It keeps its working objects in remembered slots that reset
 * when the URLs or bool change: a retry token, two CounterRef counters, a LoaderHolder, an
 * ImageRequest, the built BuiltComponent and a load state. It then hands the component to
 * Equality.composeLayout. While the attempt counter is positive it also calls showContent, which
 * starts a LoadCoroutine for requests that carry a repository. Both functions use the composer's
 * changed bits to skip work and register a restart block on exit.
 */
package unnamed;

import android.content.Context;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ComposeImageLoader {

    /**
     * These are used only as keys for composer.consume in loadImage. primaryShape yields the
     * function that returns an ImageAuth for (url, key1), secondaryShape yields the Repository,
     * and tertiaryShape yields the function passed into TaskRunnable.
     */
    public static final ProvidableLocal primaryShape;
    public static final ProvidableLocal secondaryShape;
    public static final ProvidableLocal tertiaryShape;

    static {
        // Static composition locals (kind 1) with CornerRadius default factories.
        primaryShape = new ProvidableLocal(new CornerRadius((byte) 12), (byte) 1);
        secondaryShape = new ProvidableLocal(new CornerRadius((byte) 13), (byte) 1);
        tertiaryShape = new ProvidableLocal(new CornerRadius((byte) 11), (byte) 1);
    }

    /**
     * Starts the background load for an ImageRequest. It returns early, doing nothing but
     * registering a restart block, when the request has no repository, has no url, or already has
     * a path or is done. dirty packs three bits per parameter, ORed with the caller's bits: 4 or 2
     * for request, 32 or 16 for retryKey, and 256 or 128 for holder.
     */
    public static final void showContent(ImageRequest request, int retryKey, LoaderHolder holder, Composer composer, int changed) {
        composer.startRestartGroup(-2061204611);
        int dirty = (composer.changedInstance(request) ? 4 : 2) | changed | (composer.changed(retryKey) ? 32 : 16)
                | (composer.changed(holder) ? 256 : 128);
        ComposeScopeUpdate scopeUpdate;
        ContentUpdate update;

        // 0x93 picks bit 0 plus the three not-changed values 2, 16 and 128, which sum to 146. The
        // second argument is therefore false only when every parameter was reported unchanged and
        // bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            final Repository repository = request.repository;
            if (repository == null) {
                // Every early return still ends the restart group opened at the top. Each exit
                // passes a distinct last byte to ContentUpdate: 0 here, 1 and 2 below, and 3 at
                // the end.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    update = new ContentUpdate(request, retryKey, holder, changed, (byte) 0);
                    scopeUpdate.block = update;
                }
                return;
            }
            final String url = request.url;
            if (url == null) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    update = new ContentUpdate(request, retryKey, holder, changed, (byte) 1);
                    scopeUpdate.block = update;
                }
                return;
            }
            // A non-null path or a true done flag means the request already has its result, so no
            // new load is started.
            if ((String) request.path.getValue() != null || (Boolean) request.done.getValue()) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    update = new ContentUpdate(request, retryKey, holder, changed, (byte) 2);
                    scopeUpdate.block = update;
                }
                return;
            }
            Integer key = retryKey;
            // The coroutine is rebuilt when the repository, request, url or holder changed. (dirty
            // & 0x380) == 256 tests the holder slot for its changed value.
            boolean keysChanged = composer.changedInstance(repository) | composer.changedInstance(request)
                    | composer.changed(url) | (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            if (keysChanged || remembered == DefaultHolder.DEFAULT_INSTANCE) {
                LoadCoroutine block = new LoadCoroutine(repository, request, url, holder, null, (byte) 11);
                composer.updateRememberedValue(block);
                remembered = block;
            }
            // Only the request and retryKey are handed to runEffect as keys; the holder reaches
            // the block through its constructor.
            Equality.runEffect(request, key, (ComposeFunction) remembered, composer);
        } else {
            // On the skip path nothing is recomputed, but the restart block below is still
            // registered.
            composer.skipToGroupEnd();
        }

        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }

        update = new ContentUpdate(request, retryKey, holder, changed, (byte) 3);
        scopeUpdate.block = update;
    }

    /**
     * Composable entry point. url may carry a spoiler: prefix, and trueUrl is parsed for spoiler
     * data and query parameter names. Bit 0x10 of defaults means bool was not supplied, in which
     * case it becomes false. mutableState is only handed back to the restart block when the body
     * is skipped.
     */
    public static final void loadImage(String url, String trueUrl, Modifier modifier, ContentScaling mutableState,
                          boolean bool, Composer composer, int changed, int defaults) {
        try {
            composer.startRestartGroup(-1975918646);
            int dirty;
            // Each slot is filled only when the caller did not already supply its bits: 4 or 2 for
            // url, 32 or 16 for trueUrl, 256 or 128 for modifier, and 16384 or 8192 for bool.
            if ((changed & 6) == 0) {
                dirty = (composer.changed(url) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }

            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(trueUrl) ? 32 : 16;
            }

            if ((changed & 0x180) == 0) {
                dirty |= composer.changed(modifier) ? 256 : 128;
            }

            // 0xc00 is always ORed in for the mutableState slot, so that parameter is never
            // compared. A defaulted bool instead gets 0x6000 in its slot.
            int dirtyAll = dirty | 0xc00;
            int boolDefault = defaults & 0x10;
            if (boolDefault != 0) {
                dirtyAll = dirty | 0x6c00;
            } else if ((changed & 0x6000) == 0) {
                dirtyAll |= composer.changed(bool) ? 16384 : 8192;
            }

            ContentScaling resultScale;
            // 0x2493 is bit 0 plus the not-changed bits 2, 16, 128, 1024 and 8192 of the five
            // slots, which add up to 9362.
            if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
                if (boolDefault != 0) {
                    bool = false;
                }
                final ComposeFunction primaryShape = (ComposeFunction) composer.consume(ComposeImageLoader.primaryShape);
                ComposeFunction mediaBaseUrl = (ComposeFunction) composer.consume(ComposeImageLoader.tertiaryShape);
                Repository repo = (Repository) composer.consume(ComposeImageLoader.secondaryShape);
                Context ctx = (Context) composer.consume(AndroidLocals.context);
                Set keys = SpoilerUtils.KEYS;
                boolean spoiler;
                // Spoiler mode holds when url starts with spoiler: or when SpoilerUtils.isSpoiler
                // accepts trueUrl. The flag later affects the cache policy, the retry limit and
                // the state callback.
                if (!TextMatchers.startsWith(url, "spoiler:", false) && !SpoilerUtils.isSpoiler(trueUrl)) {
                    spoiler = false;
                } else {
                    spoiler = true;
                }
                int trueUrlDirty = dirtyAll & 0x70;
                int trueUrlChanged = trueUrlDirty == 32 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                Object empty = DefaultHolder.DEFAULT_INSTANCE;
                // The retry token is recomputed only when trueUrl changed. It is
                // SpoilerUtils.spoilerValue(trueUrl) when that is non-null, otherwise trueUrl
                // itself, which may be null.
                if (trueUrlChanged != 0 || remembered == empty) {
                    if (trueUrl == null || (remembered = SpoilerUtils.spoilerValue(trueUrl)) == null) {
                        remembered = trueUrl;
                    }
                    composer.updateRememberedValue(remembered);
                }
                String retryToken = (String) remembered;
                int urlDirty = dirtyAll & 0xe;
                int countKeysChanged = (urlDirty == 4 ? 1 : 0) | (trueUrlDirty == 32 ? 1 : 0);
                Object countRef = composer.rememberedValue();
                // retryCountRef restarts at 0 whenever url or trueUrl changes. Its value keys the
                // retry effect, the component and the load state below.
                if (countKeysChanged != 0 || countRef == empty) {
                    countRef = new CounterRef(0);
                    composer.updateRememberedValue(countRef);
                }
                CounterRef retryCountRef = (CounterRef) countRef;
                boolean holderKeysChanged = urlDirty == 4 | composer.changed(retryToken);
                Object rememberedHolder = composer.rememberedValue();
                // A new LoaderHolder, and with it a new TaskRunnable, is made when url or the
                // retry token changes. A trueUrl change that leaves the token the same keeps the
                // old holder.
                if (holderKeysChanged || rememberedHolder == empty) {
                    rememberedHolder = new LoaderHolder(new TaskRunnable(mediaBaseUrl, url, trueUrl));
                    composer.updateRememberedValue(rememberedHolder);
                }
                LoaderHolder loaderHolder = (LoaderHolder) rememberedHolder;
                int boolDirty = dirtyAll & 0xe000;
                int counterKeysChanged = (urlDirty == 4 ? 1 : 0) | (trueUrlDirty == 32 ? 1 : 0) | (boolDirty == 16384 ? 1 : 0);
                Object rememberedCounter = composer.rememberedValue();
                // counterRef is the attempt counter and resets to 0 when url, trueUrl or bool
                // changes. While it is 0, no component is built and showContent is not called.
                if (counterKeysChanged != 0 || rememberedCounter == empty) {
                    rememberedCounter = new CounterRef(0);
                    composer.updateRememberedValue(rememberedCounter);
                }
                CounterRef counterRef = (CounterRef) rememberedCounter;
                int requestKeysChanged = (urlDirty == 4 ? 1 : 0) | (trueUrlDirty == 32 ? 1 : 0);
                Object rememberedRequest = composer.rememberedValue();
                if (requestKeysChanged != 0 || rememberedRequest == empty) {
                    // The repository is kept only for a spoiler trueUrl whose query names include
                    // lazy and not ticket. Every other request gets a null repository and uses its
                    // url directly.
                    if (repo != null && SpoilerUtils.isSpoiler(trueUrl)) {
                        // Example: ?lazy=1&id=7 has its '?' replaced by an empty string and splits
                        // on '&' into lazy=1 and id=7. The names before '=' are lazy and id, so
                        // the repository is kept; adding ticket=x would drop it.
                        Iterable parts = StringUtils.split(StringUtils.replace(trueUrl == null ? "" : trueUrl, '?', ""), new char[]{'&'}, 0, 6);
                        ArrayList nonEmptyParts = new ArrayList<>();
                        for (Object part : parts) {
                            if (((String) part).length() > 0) {
                                nonEmptyParts.add(part);
                            }
                        }
                        ArrayList paramNames = new ArrayList<>(CollectionSizes.capacityFor(nonEmptyParts, 10));
                        int size = nonEmptyParts.size();
                        int index = 0;
                        while (index < size) {
                            Object part = nonEmptyParts.get(index);
                            index++;
                            String pair = (String) part;
                            Set spoilerKeys = SpoilerUtils.KEYS;
                            // URLDecoder.decode with a charset name declares the checked
                            // UnsupportedEncodingException, which the outer catch rethrows
                            // unchanged.
                            String name = URLDecoder.decode(StringUtils.substringBefore(pair, '='), "UTF-8");
                            paramNames.add(name);
                        }
                        if (!paramNames.contains("lazy") || paramNames.contains("ticket")) {
                            repo = null;
                        }
                    } else {
                        repo = null;
                    }
                    // The request stays remembered until url or trueUrl changes, so the repository
                    // decision above is made once per URL pair.
                    ImageRequest created = new ImageRequest(repo, url, trueUrl);
                    composer.updateRememberedValue(created);
                    rememberedRequest = created;
                }
                ImageRequest imageRequest = (ImageRequest) rememberedRequest;
                // showContent runs only after the first attempt. The two distinct replaceable
                // group keys keep the slots of the two branches apart.
                if (counterRef.get() > 0) {
                    composer.startReplaceableGroup(-482240719);
                    showContent(imageRequest, retryCountRef.get(), loaderHolder, composer, 0);
                } else {
                    composer.startReplaceableGroup(-2064522920);
                }
                composer.endReplaceableGroup(false);
                String key1;
                // key1 is the repository path when a repository is used and the plain url
                // otherwise. While the path is still null, no auth is looked up.
                if (imageRequest.repository != null) {
                    key1 = (String) imageRequest.path.getValue();
                } else {
                    key1 = imageRequest.url;
                }
                int retryCount = retryCountRef.get();
                int count = counterRef.get();
                boolean keyChanged = urlDirty == 4 | composer.changed(key1);
                boolean componentKeysChanged = composer.changed(retryCount) | keyChanged | composer.changed(count)
                        | boolDirty == 16384 | composer.changed(spoiler);
                Object rememberedComponent = composer.rememberedValue();
                // The component is rebuilt when the retry count, key1, the attempt count, bool or
                // spoiler changes. When there is no auth, null is remembered instead.
                if (componentKeysChanged || rememberedComponent == empty) {
                    ImageAuth auth;
                    // primaryShape here is the local function consumed above, not the static
                    // field. It is asked for auth only after an attempt has started and with a
                    // non-null key1.
                    if (counterRef.get() > 0 && key1 != null) {
                        auth = (ImageAuth) primaryShape.invoke(url, key1);
                    } else {
                        auth = null;
                    }
                    if (auth != null) {
                        int attempt = counterRef.get();
                        String bearerToken = auth.accessToken;
                        String token = auth.spoilerToken;
                        // The request data is derived from the attempt number, the auth template
                        // and bool. If that URL is a spoiler, its spoiler value becomes the
                        // builder label.
                        String url2 = CommonUtils.resolveTemplate(attempt, auth.urlTemplate, bool);
                        boolean spoilerUrl = SpoilerUtils.isSpoiler(url2);
                        String contentLabel;
                        if (spoilerUrl) {
                            contentLabel = SpoilerUtils.spoilerValue(url2);
                        } else {
                            contentLabel = null;
                        }
                        // Caching is disabled when any spoiler signal is present: spoiler mode, a
                        // spoiler token from auth, or a spoiler url2.
                        int disableCache = !spoiler && token == null && !spoilerUrl ? 0 : 1;
                        ComponentBuilder builder = new ComponentBuilder(ctx);
                        builder.data = url2;
                        if (disableCache != 0) {
                            builder.shape = CacheMode.DISABLED;
                        }
                        if (contentLabel != null) {
                            builder.label = contentLabel;
                        }
                        // Header names are lower-cased with Locale.ROOT. The authorization header
                        // carries Bearer plus the access token, and the spoiler header carries the
                        // raw token. LinkedHashMap keeps that insertion order.
                        if (bearerToken != null || token != null) {
                            Map headerMap = new LinkedHashMap<>();
                            if (bearerToken != null) {
                                String[] values = {"Bearer ".concat(bearerToken)};
                                String name = "Authorization".toLowerCase(Locale.ROOT);
                                headerMap.put(name, ArrayUtils.asList(values));
                            }
                            if (token != null) {
                                String name = "X-Shyni-Spoiler".toLowerCase(Locale.ROOT);
                                headerMap.put(name, ArrayUtils.asList(new String[]{token}));
                            }

                            RequestHeaders headers = new RequestHeaders(CollectionUtils.copyOf(headerMap));
                            ExtraKey primaryKey = RequestExtras.PRIMARY;
                            // builder.state is upgraded in place. An existing ExtrasMap is
                            // reused, RequestExtras are wrapped in a new one and stored back, and
                            // any other state throws AssertionError.
                            Object state = builder.state;
                            ExtrasMap headersBuilder;
                            if (state instanceof ExtrasMap) {
                                headersBuilder = (ExtrasMap) state;
                            } else {
                                if (!(state instanceof RequestExtras)) {
                                    throw new AssertionError();
                                }
                                RequestExtras source = (RequestExtras) state;
                                headersBuilder = new ExtrasMap(source);
                                builder.state = headersBuilder;
                            }
                            ExtraKey headersKey = RequestExtras.HEADERS;
                            headersBuilder.map.put(headersKey, headers);
                        }
                        rememberedComponent = builder.build();
                    } else {
                        rememberedComponent = null;
                    }
                    composer.updateRememberedValue(rememberedComponent);
                }
                BuiltComponent component = (BuiltComponent) rememberedComponent;
                // The load state resets to ErrorType.None when url, trueUrl, the retry count or
                // the component changes, so every retry begins from None.
                boolean stateKeysChanged = urlDirty == 4 | trueUrlDirty == 32 | composer.changed(retryCountRef.get())
                        | composer.changed(component);
                Object rememberedState = composer.rememberedValue();
                ErrorType none = ErrorType.None;
                if (stateKeysChanged || rememberedState == empty) {
                    rememberedState = FlowStates.mutableStateOf(none);
                    composer.updateRememberedValue(rememberedState);
                }
                ObservableState loadState = (ObservableState) rememberedState;
                // A retry effect is considered only for an unfinished request, after at least one
                // attempt, and with a non-blank trueUrl. Every other path opens and closes the
                // same empty group key, which keeps the slot layout stable.
                if (!(Boolean) imageRequest.done.getValue()) {
                    int attempts = counterRef.get();
                    int hasComponent = component != null ? 1 : 0;
                    int retries = retryCountRef.get();
                    ErrorType current = (ErrorType) loadState.getValue();
                    // Without a component, retries continue while fewer than 20 have run. With a
                    // component, the state must have left None and normal images allow 20 retries.
                    // Example: a spoiler in state Loading stops after 3 retries.
                    if (attempts > 0 && trueUrl != null && !StringUtils.isBlank(trueUrl)) {
                        // spoiler images give up after a few retries or once they are known to be missing
                        if (hasComponent == 0 ? retries < 20
                                : current != none && (!spoiler ? retries < 20 : current != ErrorType.NotFound && retries < 3)) {
                            composer.startReplaceableGroup(-2064043071);
                            Integer retryKey = retryCountRef.get();
                            boolean refChanged = composer.changed(retryCountRef);
                            Object listener = composer.rememberedValue();
                            if (refChanged || listener == empty) {
                                // The listener is rebuilt only when retryCountRef is a different
                                // object. The effect runs under the keys url, trueUrl and the
                                // current retry count.
                                listener = new DelayedCounterTask(retryCountRef, null, (byte) 0);
                                composer.updateRememberedValue(listener);
                            }
                            Equality.runEffectWithKeys(url, trueUrl, retryKey, (ComposeFunction) listener, composer);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-2063928712);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.startReplaceableGroup(-2063928712);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(-2063928712);
                    composer.endReplaceableGroup(false);
                }

                boolean transform = composer.changed(counterRef);
                Object sizeListener = composer.rememberedValue();
                if (transform || sizeListener == empty) {
                    // The size transform captures counterRef and is recreated only if counterRef
                    // is a different object.
                    sizeListener = new SizeTransform(counterRef, (byte) 24);
                    composer.updateRememberedValue(sizeListener);
                }

                // The layout receives the caller's modifier with the size transform applied.
                Modifier retryButtonModifier = ArrayUtils.transform(modifier, (Transform2) sizeListener);
                boolean callbackKeysChanged = composer.changed(loadState) | composer.changedInstance(imageRequest)
                        | composer.changed(loaderHolder) | composer.changed(retryCountRef) | composer.changed(spoiler);
                Object listener = composer.rememberedValue();
                if (callbackKeysChanged || listener == empty) {
                    // The state callback closes over the request, holder, load state, retry
                    // counter and spoiler flag, and is rebuilt when any of them changes.
                    listener = new LambdaBlock((byte) 1, imageRequest, loaderHolder, loadState, retryCountRef, spoiler);
                    composer.updateRememberedValue(listener);
                }
                Transform2 onState = (Transform2) listener;
                BiasPoint alignment = DisplayBoundsStrategy.CENTER_ALIGNED;
                ImageLoader loader = SharedLoaders.get((Context) composer.consume(AndroidLocals.context));
                // scaleBits moves the mutableState slot (bits 9 to 12) into the 0x70 position.
                // With only the forced 0xc00 there, this is (6 << 3) & 0x70 = 0x30, making
                // layoutFlags 0x30 | 0x180000.
                int scaleBits = (dirtyAll >> 9 & 0xe) << 3 & 0x70;
                CacheKey2 imageSource = new CacheKey2((CacheOwner) composer.consume(Defaults2.DEFAULT), component, loader);
                int scopeFlags = ScopeFlags.DEFAULT;
                // callback is null only when onState is null.
                StateCallback callback = onState != null ? new StateCallback(onState, (byte) 12) : null;
                int layoutFlags = 0x30 | scaleBits << 15 & 0x380000;
                ContentPlacement placement = ImageContent.FIT;
                ContentScaling scale = ImageDefaults.NONE;
                Equality.composeLayout(imageSource, retryButtonModifier, placement, callback, alignment, scale, composer, layoutFlags, 0);
                resultScale = scale;
            } else {
                composer.skipToGroupEnd();
                resultScale = mutableState;
            }

            // The restart block replays this call with the same arguments, except that
            // mutableState is replaced by resultScale. resultScale is ImageDefaults.NONE after a
            // full run and the caller's value after a skip.
            ComposeScopeUpdate scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate != null) {
                scopeUpdate.block = new LoadImageBlock(url, trueUrl, modifier, resultScale, bool, changed, defaults);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown as is; sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throw passes thrown through without wrapping
        // it.
        throw (T) thrown;
    }
}
