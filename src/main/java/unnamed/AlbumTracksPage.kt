/*
 * The music library's album and artist pages (its AlbumRoute and ArtistRoute): openAlbum puts the
 * album's route on the library's back stack and loads its tracks by disc
 * (ArtistAlbumsLoader.loadAlbumsWithTracks) into LibraryViewModel.albumPage; albumPage composes that
 * state (the album's title, its artist, whose click opens the artist's page, the load status, then
 * each disc's tracks, whose click plays the album from that track). openArtist and artistPage do
 * the same for an artist's albums (ArtistAlbumsLoader.loadAlbums), whose cards open the album.
 */
@file:JvmName("AlbumTracksPage")

package unnamed

import kotlinx.coroutines.launch

/** Opens the album of a music library (source): its route on top of the back stack, its tracks loading. */
fun openAlbum(vm: LibraryViewModel, source: CueRecord, album: MusicAlbum) {
    val route = AlbumRoute(source, AlbumInfo(album.albumId.toString(), album.title, album.thumbUrl))
    while (true) {
        val state = vm.mutableUiState.value as LibraryUiState
        // Only the back stack changes (mask 510 keeps every other field).
        val next = LibraryUiState.copy(state, state.backStack + route, null, false, false, null, null, null, false, null, 510)
        if (vm.mutableUiState.compareAndSet(state, next)) break
    }
    val page = AlbumTracksState(source, album)
    vm.albumPage.value = page
    val repository = vm.repository ?: return
    vm.viewModelScope.launch {
        val loaded = ArtistAlbumsLoader(repository, false).loadAlbumsWithTracks(page)
        // A page opened since then keeps its own state.
        vm.albumPage.compareAndSet(page, loaded)
    }
}

/** Opens an artist of a music library (source): its route on top of the back stack, its albums loading. */
fun openArtist(vm: LibraryViewModel, source: CueRecord, artist: ArtistInfo) {
    val route = ArtistRoute(source, artist, null)
    while (true) {
        val state = vm.mutableUiState.value as LibraryUiState
        val next = LibraryUiState.copy(state, state.backStack + route, null, false, false, null, null, null, false, null, 510)
        if (vm.mutableUiState.compareAndSet(state, next)) break
    }
    val page = ArtistAlbumsState(source, artist)
    vm.artistPage.value = page
    val repository = vm.repository ?: return
    vm.viewModelScope.launch {
        val loaded = ArtistAlbumsLoader(repository, false).loadAlbums(page)
        vm.artistPage.compareAndSet(page, loaded)
    }
}

/** The artist page of the library's current artist route: the artist's name, the load status and the album cards. */
fun artistPage(vm: LibraryViewModel, composer: Composer) {
    composer.startReplaceGroup(-1436017351)
    val page = collectStateOf(vm.artistPage, composer, 0).getValue() as ArtistAlbumsState?
    if (page != null) {
        PlaybackComposables.SectionTitle(page.artist.name, null, null, composer, 6, 6)
        val status = when (page.status) {
            LoadStatus.Failed -> PageLoadState.Failed
            LoadStatus.Ready -> PageLoadState.Ready
            else -> PageLoadState.Loading
        }
        PlaybackComposables.StateContent(status, Action { openArtist(vm, page.storage, page.artist); Unit }, null, composer, 0, 4)
        for (album in page.albums) {
            val onClick = Action { openAlbum(vm, page.storage, album); Unit }
            PlaybackComposables.MediaRow(album.title, album.year?.toString(), album.thumbUrl, null, onClick, IdentityModifier.INSTANCE, true, composer, 0, 0)
            // The card's click under its title, as a user finds the card (ShownClicks stands in for the semantics tree).
            ShownClicks.record(composer, album.title, onClick)
        }
    }
    composer.end(false)
}

/** The album page of the library's current album route. */
fun albumPage(vm: LibraryViewModel, music: MusicViewModel, composer: Composer) {
    composer.startReplaceGroup(-1436017350)
    val page = collectStateOf(vm.albumPage, composer, 0).getValue() as AlbumTracksState?
    if (page != null) {
        val album = page.album
        PlaybackComposables.SectionTitle(album.title, null, null, composer, 6, 6)
        album.artistTitle?.let { name ->
            val artistId = album.artistId
            MusicUtils.TextBlock(name, Action {
                if (artistId != null) openArtist(vm, page.storage, ArtistInfo(artistId.toString(), name, null))
                Unit
            }, null, false, 0L, false, composer, 0, 60)
        }
        val status = when (page.status) {
            LoadStatus.Failed -> PageLoadState.Failed
            LoadStatus.Ready -> PageLoadState.Ready
            else -> PageLoadState.Loading
        }
        PlaybackComposables.StateContent(status, Action { openAlbum(vm, page.storage, album); Unit }, null, composer, 0, 4)
        // The album's tracks in album order, as the player queues them.
        val tracks = page.discs.flatMap { it.tracks }
        for (disc in page.discs) {
            composer.startReplaceGroup(disc.number.toInt())
            if (page.discs.size > 1) {
                PlaybackComposables.SectionTitle("디스크 ${disc.number}", null, null, composer, 6, 6)
            }
            for (track in disc.tracks) {
                val label = (track.trackNumber?.let { "$it. " } ?: "") + track.title
                MusicUtils.TextBlock(label, Action { playAlbum(music, page, tracks, tracks.indexOf(track)); Unit }, null, false, 0L, false,
                    composer, 0, 60)
            }
            composer.end(false)
        }
    }
    composer.end(false)
}

/**
 * Plays the album's tracks from the picked one (tracks without a file to stream are left out); a
 * picked track without one does nothing, as on the search page.
 */
private fun playAlbum(music: MusicViewModel, page: AlbumTracksState, tracks: List<MusicTrack>, index: Int) {
    val view = page.storage
    val album = page.album
    val items = ArrayList<PlayerMediaItem>()
    var start = -1
    tracks.forEachIndexed { i, track ->
        val part = track.partId ?: return@forEachIndexed
        val entry = MusicTopEntry(null, track.title, track.artist ?: album.artistTitle, album.title, album.thumbUrl, track.code,
            track.durationSec, view, AccountId(view.libraryId, track.id, part))
        val item = Preconditions.toMediaItem(entry, false) ?: return@forEachIndexed
        if (i == index) start = items.size
        items += item
    }
    if (start >= 0) music.start(items, start, false)
}
