/*
 * Holds the focus requesters (its "styles"), route id and click callback for one list row, and renders a search-hit entry
 * through a recomposable Render call. Render computes change flags and rebuilds its remembered
 * callbacks only when their inputs change. It derives the title, subtitle, item key and favourite
 * data from the entry's media and storage, then hands them to ChipMenuKt.ExpandableSection. When
 * nothing relevant changed it skips to the group end, and in both cases it registers a
 * RecomposeCallback so the row can be redrawn with the same arguments.
 */
package unnamed;

import kotlin.Pair;

public final class ListItemConfig {

    /**
     * Selects the peer form of the storage key when the storage is neither a spoiler nor the main
     * one.
     */
    public final boolean isPeer;

    /**
     * Compared with the entry id to decide whether the row gets selectedStyle (the requester to focus).
     */
    public final String routeId;

    public final ComposeColorDefault selectedStyle;

    public final ComposeColorDefault fallbackStyle;

    public final ComposeColorDefault textStyle;

    public final Transform2 onClick;

    public ListItemConfig(
            final boolean isPeer,
            final String routeId,
            final ComposeColorDefault selectedStyle,
            final ComposeColorDefault fallbackStyle,
            final ComposeColorDefault textStyle,
            final Transform2 onClick
    ) {
        // selectedStyle, textStyle and onClick must be non-null, or getClass throws
        // NullPointerException. routeId and fallbackStyle may be null.
        selectedStyle.getClass();
        textStyle.getClass();
        onClick.getClass();
        this.isPeer = isPeer;
        this.routeId = routeId;
        this.selectedStyle = selectedStyle;
        this.fallbackStyle = fallbackStyle;
        this.textStyle = textStyle;
        this.onClick = onClick;
    }

    public final void Render(final HitEntry modelEntry, final Composer currentComposer, final int someInt) {
        modelEntry.getClass();

        CueRecord storageConfig = modelEntry.storage;
        MediaEntry modelEntry2 = modelEntry.media;

        currentComposer.startRestartGroup(1553107492);
        // Change flags: bits 0x6 for the entry, bits 0x30 for this instance.
        int i = someInt
                | (currentComposer.changed(modelEntry) ? 4 : 2)
                | (currentComposer.changedInstance(this) ? 32 : 16);

        // With someInt 0, an unchanged entry and an unchanged instance give i = 0x12, so (i &
        // 0x13) == 0x12 and the body may be skipped. A changed entry gives 0x14 and a changed
        // instance gives 0x22, and both force execution.
        if (currentComposer.shouldExecute(i & 0x01, (i & 0x13) != 0x12)) {
            final boolean booleanValue = modelEntry.id().equals(this.routeId);
            Modifier shadow = IdentityModifier.INSTANCE;

            if (booleanValue) {
                shadow = MusicScreensKt2.appendModifier(shadow, this.selectedStyle);
            }

            // Equals 32 only when this instance changed; that forces both remembered callbacks
            // below to be rebuilt.
            final int thisChanged = i & 0x70;
            boolean e = thisChanged == 32 | currentComposer.changedValue(booleanValue);
            Object predicate = currentComposer.rememberedValue();
            ComposeNoneMarker empty = DefaultHolder.DEFAULT_INSTANCE;
            // The shared DEFAULT_INSTANCE marks an empty slot, so the first run always creates the
            // StateCallback; afterwards it is rebuilt only when the selection flag or the instance
            // changes.
            if (e || predicate == empty) {
                predicate = new StateCallback(this, booleanValue, (byte) 2);
                currentComposer.updateRememberedValue(predicate);
            }

            shadow = CommonUtils.applyAction(shadow, (Transform2) predicate);
            // Here isPeer is true only when the media is a TrackEntry; this local hides the field
            // of the same name.
            boolean isPeer = (modelEntry2 instanceof TrackEntry);

            TrackEntry trackId2;
            if (!isPeer) {
                trackId2 = null;
            }
            else {
                trackId2 = (TrackEntry) modelEntry2;
            }

            TrackId trackId = null;
            // The favourite items get a TrackId only for a track whose info has a source; it pairs
            // the track's id with the storage id.
            if (trackId2 != null) {
                final TrackInfo info = trackId2.info;
                boolean hasSource = info.source != null;

                if (hasSource) {
                    trackId = new TrackId(
                            info.id,
                            storageConfig.id
                    );
                }
                else {
                    trackId = null;
                }
            }

            boolean isAlbum = (modelEntry2 instanceof AlbumEntry);
            String artist1;
            if (isAlbum) {
                artist1 = UiUtils.getTitleWithoutSuffix(storageConfig);
            }
            else {
                boolean isArtist = (modelEntry2 instanceof ArtistEntry);

                if (isArtist) {
                    artist1 = ((ArtistEntry) modelEntry2).info.name;
                }
                else {
                    // Media that is neither an album, an artist nor a track calls Assertions.fail,
                    // and Render returns at once without emitting a row.
                    if (!isPeer) {
                        Assertions.fail();
                        return;
                    }
                    final TrackEntry track = (TrackEntry) modelEntry2;
                    final String h = track.info.artist;
                    final MusicAlbum album = track.album;

                    String albumTitle;
                    // A missing, null or blank album title is dropped, leaving the artist alone;
                    // otherwise the artist and album title are joined with " · " between them.
                    if (album == null || (albumTitle = album.title) == null || StringUtils.isBlank(albumTitle)) {
                        albumTitle = null;
                    }

                    artist1 = ListJoiner.join(
                            CollectionUtils.listOfNonNull(new String[]{h, albumTitle}),
                            " \u00b7 ", null, null, null, 62
                    );
                }
            }

            final String title = modelEntry2.getTitle();

            final String val3 = artist1;

            // A null or blank subtitle becomes null.
            String subtitle;
            if (val3 != null) {
                boolean bl2 = StringUtils.isBlank(val3);
                if (!bl2) {
                    subtitle = val3;
                }
                else {
                    subtitle = null;
                }
            }
            else {
                subtitle = null;
            }

            // False only for a track without a source; albums, artists and tracks that have a
            // source pass true.
            boolean value = true;

            if (trackId2 != null) {
                value = trackId2.info.source != null;
            }

            final String storageName = storageConfig.getName();

            // The key prefix is tested in order: spoiler first, then the fixed "main", then the
            // peer or owner-qualified forms. Because of this order, a spoiler storage is never
            // tested with isMain.
            String value4;
            if (storageConfig.isSpoiler) {
                value4 = StringFormat.concat("spoiler:", storageName);
            }
            else if (storageConfig.isMain()) {
                value4 = "main";
            }
            else if (this.isPeer) {
                value4 = StringFormat.concat("peer:", storageName);
            }
            else {
                value4 = StringFormat.joinWith(storageConfig.ownerId, "peer:", storageName, ":");
            }

            final String taskId = modelEntry.tag;
            final Pair video = new Pair(
                    value4,
                    taskId
            );

            final ListItemContent content = new ListItemContent(
                    "",
                    title,
                    subtitle,
                    value,
                    video,
                    null,
                    96
            );

            // The click handler is rebuilt when this instance or the entry changed, or when its
            // slot is still empty.
            final boolean b9 = thisChanged == 32 | currentComposer.changed(modelEntry);
            Object k = currentComposer.rememberedValue();
            if (b9 || k == empty) {
                k = new ClickHandler(this, modelEntry, (byte) 21);
                currentComposer.updateRememberedValue(k);
            }

            final Callback onClick = (Callback) k;

            // The row key is "hit:" followed by the entry id, for example "hit:42".
            final String trackId5 = "hit:".concat(modelEntry.id());

            // Prefer the track's artist and fall back to the album's artist.
            final String artistId;
            if (trackId2 != null) {
                final String currentArtistId = trackId2.info.artist;
                if (currentArtistId == null) {
                    final MusicAlbum trackAlbum = trackId2.album;

                    if (trackAlbum != null) {
                        artistId = trackAlbum.artist;
                    } else {
                        artistId = null;
                    }
                } else {
                    artistId = currentArtistId;
                }
            } else {
                artistId = null;
            }
            final boolean expandedState = false;
            ChipMenuKt.ExpandableSection(
                    content,
                    onClick,
                    trackId5,
                    ChipMenuKt.createFavoriteItems(trackId, artistId, currentComposer, 0, 4),
                    shadow,
                    expandedState,
                    null,
                    currentComposer,
                    0,
                    96);

        }
        else {
            currentComposer.skipToGroupEnd();
        }
        // endRestartGroup may return null; when it doesn't, its block re-runs Render with the same
        // entry and flags.
        ComposeScopeUpdate endRestartGroup = currentComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeCallback(this, modelEntry, someInt, (byte)10);
        }
    }

    /** Render under the name ComposeSlotLambda (case 13) calls it. */
    public final void render(final HitEntry modelEntry, final Composer currentComposer, final int someInt) {
        Render(modelEntry, currentComposer, someInt);
    }
}
