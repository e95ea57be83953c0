/*
 * Nineteen unrelated three-argument callbacks share one class, and the id byte fixed at
 * construction picks which body runs. Cases 0 to 14 are Compose content blocks: each takes a scope
 * or value, the Composer and an integer of change flags, emits layout nodes, text, icons or a
 * divider, and returns Unit. Cases 15 to 17 turn a JSON object, a numeric id and a string into
 * album or track models, and case 18 closes a handle's resource. Every other id builds a Result
 * from a span value. Callers must pass argument types that match the id, because each case casts
 * without checking.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.graphics.Bitmap;

import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Set;

/**
 * The only state is the final id, so an instance does the same thing on every call with the same
 * arguments.
 */
public final class MusicUiLambda implements ComposeFunction3 {
    /**
     * Chooses the branch in invoke: values 0 to 18 have their own cases, and any other value,
     * negative ones included, falls to the default span branch.
     */
    public final byte id;

    public MusicUiLambda(byte idx) {
        this.id = idx;
    }

    // Reads the shared Unit (bi4.a) once, as the compiled invoke did before its switch.
    private static void bi4Holder() {
        Object unit = bi4.a;
    }

    /**
     * Casts the three arguments according to id. An argument of the wrong type for the chosen case
     * throws ClassCastException, and a null where an Integer or Long is unboxed throws
     * NullPointerException before any work is done.
     */
    @Override
    public final Object invoke(Object object1, Object object2, Object object3) {
        byte id = this.id;
        bi4Holder();
        // The UI cases all return this shared Unit; only the JSON cases and the default case
        // return real values.
        Unit unit = Unit.INSTANCE;
        // Used by the Compose cases to build a fresh layout node when the composer is inserting
        // rather than reusing one.
        NodeConstructor factory = ComposeNodeFactory.CONSTRUCTOR;
        // The empty modifier that the padding and size chains in several cases start from.
        IdentityModifier modifier = IdentityModifier.INSTANCE;
        // Case 3 records this as its "colors unchanged" flag bit; case 13 writes the literal 2 for
        // the same purpose.
        int i=2;
        switch (id){
            case 0: {
                // Builds a full-size backdrop box whose children stack in order: the optional
                // artwork image, a dimming layer at 55 percent background alpha, and a gradient
                // scrim. Later layers paint over earlier ones, so reordering these calls changes
                // what is visible.
                Backdrop backdrop = (Backdrop)object1;
                Composer composer = (Composer)object2;
                ((Integer) object3).intValue();

                // The getClass call makes a null backdrop fail at once with NullPointerException;
                // the same guard appears on the scope arguments of later cases.
                backdrop.getClass();
                FillSizeModifier sizing = ComposeSizing.FILL_MAX_SIZE;
                long background = Palette.base;
                ComposeShape shape = ComposeLazyRow.rectangleShape;
                Modifier backgroundModifier = BackgroundModifiers.background(sizing, background, shape);
                // Children are aligned to the top start of the box, and the false argument is
                // passed through unchanged to boxMeasurePolicy.
                ComposeMeasurePolicy yw = ComposeFunction.boxMeasurePolicy(LayoutConstants.topStart, false);
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                PersistentMap st = composer.currentLocalMap();
                Modifier f = ModifierMaterializer.materialize(composer, backgroundModifier);
                LayoutNode.Companion.getClass();
                // Opens the node group that end(true) closes. When inserting, a new node comes
                // from the factory; otherwise the existing node is reused and only updated by the
                // setters below.
                composer.startReusableNode();
                        if (composer.inserting) {composer.createNode(factory);} else {
                        composer.useNode();
                        }

                ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, yw);
                ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, st);
                ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, Integer.valueOf(hashCode));
                ComposeNodeApplier.updateNode(composer);
                ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, f);
                Bitmap artworkBitmap = backdrop.bitmap;
                // Each branch opens a replace group with its own key, so the composer treats a
                // present and a missing bitmap as different structures. Both groups are closed by
                // end(false) after the if.
                if (artworkBitmap == null) {
                    composer.startReplaceGroup(-1067704570);
                } else {
                    composer.startReplaceGroup(-1067704569);
                    CollectionArrays.image(new BitmapImage(artworkBitmap), sizing, composer, 25008);
                }

                composer.end(false);
                // 0.55 alpha gives the dimming layer that sits over the artwork.
                long dimmedBackground = ColorUtils.copyAlpha(background, 0.55f);
                Modifier dimModifier = BackgroundModifiers.background(sizing, dimmedBackground, shape);
                ComposeFunction.box(dimModifier, composer, 0);
                ColorValue[] elements = new ColorValue[2];
                // The gradient runs from the backdrop's own color at 36 percent alpha (first
                // element) to the background at 80 percent alpha (second element), in the order
                // listed.
                long tint = ColorUtils.copyAlpha(backdrop.color, 0.36f);
                ColorValue tintColor = new ColorValue(tint);
                elements[0] = tintColor;
                long faded = ColorUtils.copyAlpha(background, 0.8f);
                ColorValue fadedColor = new ColorValue(faded);
                elements[1] = fadedColor;

                List elements1 = ComposeLazyRow.listOf(elements);
                GradientBrush scrimBrush = new GradientBrush(elements1, null, 0L, 9187343241974906880L);
                Modifier f12 = ComposeBrushHelper.backgroundBrush(sizing, scrimBrush);
                ComposeFunction.box(f12, composer, 0);
                // Closes the reusable node opened above; without it the composer's group nesting
                // would stay unbalanced.
                composer.end(true);

                return unit;
            }

            case 1: {
                ContentScope scope = (ContentScope)object1;
                Composer composer = (Composer)object2;
                int intValue = ((Integer) object3).intValue();
                scope.getClass();
                // Passes bit 0 of the flags and whether flags & 17 differs from 16. For flags 16
                // these are 0 and false; when shouldExecute returns false, skipToGroupEnd keeps
                // the previous output instead of redrawing.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    FillSizeModifier sizing = ComposeSizing.FILL_MAX_SIZE;
                    ComposeMeasurePolicy yw = ComposeFunction.boxMeasurePolicy(LayoutConstants.center, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    PersistentMap st = composer.currentLocalMap();
                    Modifier f = ModifierMaterializer.materialize(composer, sizing);
                    LayoutNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {composer.createNode(factory);} else {
                        composer.useNode();
                    }

                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, yw);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, st);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, Integer.valueOf(hashCode));
                    ComposeNodeApplier.updateNode(composer);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, f);
                    // Draws a 24-unit icon centred in a full-size box. The Korean string is passed
                    // as the icon's content description.
                    IconComposable.icon(AppIcons.favoriteSongs, "애창곡 목록", ComposeSizing.size(modifier, 24.0f), 0L, composer, 432, 8);
                    composer.end(true);
                }else{
                    composer.skipToGroupEnd();
                }return unit;
            }

            case 2: {
                ContentScope scope = (ContentScope)object1;
                Composer composer = (Composer)object2;
                int intValue = ((Integer) object3).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    FillSizeModifier sizing = ComposeSizing.FILL_MAX_SIZE;
                    ComposeMeasurePolicy yw = ComposeFunction.boxMeasurePolicy(LayoutConstants.center, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    PersistentMap st = composer.currentLocalMap();
                    Modifier f = ModifierMaterializer.materialize(composer, sizing);
                    LayoutNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {composer.createNode(factory);} else {
                        composer.useNode();
                    }

                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, yw);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, st);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, Integer.valueOf(hashCode));
                    ComposeNodeApplier.updateNode(composer);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, f);
                    // Same centred box layout as case 1, but with a 22-unit icon and its own
                    // description string.
                    IconComposable.icon(AppIcons.more,
                            "더 보기", ComposeSizing.size(modifier, 22.0f), 0L, composer, 432, 8);
                    composer.end(true);
                }else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                ColorScheme colors = (ColorScheme)object1;
                Composer composer = (Composer)object2;
                int intValue = ((Integer) object3).intValue();
                // When bits 1 and 2 say nothing about colors yet, stores 4 if the scheme changed
                // and otherwise 2. Example: flags 16 with an unchanged scheme becomes 18, so (18 &
                // 19) != 18 is false, which lets the composer skip; a changed scheme gives 20, and
                // 20 & 19 = 16, so the divider is drawn.
                if ((intValue & 6) == 0) {intValue |= composer.changed(colors) ? 4 : i;}
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Full-width strip of height Dimens.dividerThickness, padded by
                    // Dimens.dividerPadding and filled with the scheme's divider color.
                    Modifier padded = FlowExtensions.paddingSymmetric(modifier, 0f, Dimens.dividerPadding, 1);
                    Modifier fullWidth = ComposeSizing.fillMaxWidth(padded, 1.0f);
                    float h = Dimens.dividerThickness;
                    Modifier sized = ComposeSizing.height(fullWidth, h);
                    long dividerColor = colors.divider;
                    ComposeShape shape = ComposeLazyRow.rectangleShape;
                    Modifier divider = BackgroundModifiers.background(sized, dividerColor, shape);
                    ComposeFunction.box(divider, composer, 0);
                }
                else{composer.skipToGroupEnd();}
                return unit;
            }

            case 4: {
                LazyItemScope scope = (LazyItemScope)object1;
                Composer composer = (Composer)object2;
                int intValue = ((Integer) object3).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    long color = Palette.primary;
                    long fontsize = ComposeTextStyle.sp(24);
                    ComposeFontWeight weight = ComposeFontWeight.bold;
                    // Bold 24 sp heading in the primary text color, with 12 of padding on the
                    // fourth edge argument of paddingEdges.
                    Modifier p0 = FlowExtensions.paddingEdges(IdentityModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    ComposeTextRenderer.text("장르", p0, color, fontsize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
                }else{
                    composer.skipToGroupEnd();}
                return unit;
            }

            case 5: {
                GridItemScope scope = (GridItemScope)object1;
                Composer composer = (Composer)object2;
                int intValue = ((Integer) object3).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    long color = Palette.primary;
                    ComposeFontWeight weight = ComposeFontWeight.semiBold;
                    long fontsize = ComposeTextStyle.sp(22);

                    // Semibold 22 sp title in the primary text color with no modifier; case 14
                    // emits exactly the same text and style.
                    ComposeTextRenderer.text("찜한 작품", null, color, fontsize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                }else{
                    composer.skipToGroupEnd();
                }return unit;
            }

            case 6: {
                GridItemScope scope = (GridItemScope)object1;
                Composer composer = (Composer)object2;
                int intValue = ((Integer) object3).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Emits the shared section header with a fixed label; case 8 uses the same
                    // helper with a different label.
                    ComposeHost.sectionHeader("앨범", null, null, composer, 6, 6);
                }else{
                    composer.skipToGroupEnd();}
                return unit;
            }

            case 7: {
                ContentScope scope = (ContentScope)object1;
                Composer composer = (Composer)object2;
                int intValue = ((Integer) object3).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier p03 = FlowExtensions.paddingAll(IdentityModifier.INSTANCE, 10.0f);
                    long fontsize = ComposeTextStyle.sp(17);

                    // Passes 0L as the color, so the text keeps whatever default text color the
                    // renderer applies, with 10 padding on every side at 17 sp.
                    ComposeTextRenderer.text("가사를 불러오지 못했습니다.", p03, 0L, fontsize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131060);
                }else{
                    composer.skipToGroupEnd();}
                return unit;
            }

            case 8: {
                LazyItemScope scope = (LazyItemScope)object1;
                Composer composer = (Composer)object2;
                int intValue = ((Integer) object3).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposeHost.sectionHeader("가장 맞는 결과", null, null, composer, 6, 6);
                }else{
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 9: {
                LazyItemScope scope = (LazyItemScope)object1;
                Composer composer = (Composer)object2;
                int intValue = ((Integer) object3).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Empty-state hint shown through the shared emptyMessage helper; case 10 uses
                    // the same helper with a different message.
                    TrackListUtilsKt.emptyMessage("초성 대신 아티스트, 앨범 또는 곡 이름을 입력해 주세요.", composer, 6);
                }else {
                    composer.skipToGroupEnd();
                }return unit;
            }

            case 10: {
                LazyItemScope scope = (LazyItemScope)object1;
                Composer composer = (Composer)object2;
                int intValue = ((Integer) object3).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TrackListUtilsKt.emptyMessage("검색 결과가 없습니다.", composer, 6);
                }else{
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 11: {
                GridItemScope scope = (GridItemScope)object1;
                Composer composer = (Composer)object2;
                int intValue = ((Integer) object3).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Grid header built with the title helper instead of raw text.
                    ComposeFillModifier.title("전체 출연작", composer, 6);
                }else{
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 12: {
                GridItemScope scope = (GridItemScope)object1;
                Composer composer = (Composer)object2;
                int intValue = ((Integer) object3).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    long color = Palette.secondary;
                    long fontsize = ComposeTextStyle.sp(16);

                    // Secondary-color 16 sp message for a grid with nothing to show.
                    ComposeTextRenderer.text("현재 볼 수 있는 출연작이 없습니다.", null, color, fontsize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }else{
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 13: {
                Function2 content = (Function2)object1;
                Composer composer = (Composer)object2;
                int intValue = ((Integer) object3).intValue();
                content.getClass();
                // Marks bit 2 when the content lambda instance changed and bit 1 when it did not.
                // Example: flags 0 with a new lambda become 4, and 4 & 14 = 4 is forwarded, so the
                // child knows its caller changed.
                if ((intValue & 6) == 0) {intValue |= composer.changedInstance(content) ? 4 : 2;}
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Horizontal padding of 18 with children aligned centre-start, wrapping
                    // whatever the caller's content emits.
                    Modifier padded = FlowExtensions.paddingSymmetric(modifier, 18.0f, 0.0f, 2);
                    ComposeMeasurePolicy yw = ComposeFunction.boxMeasurePolicy(LayoutConstants.centerStart, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    PersistentMap st = composer.currentLocalMap();
                    Modifier f = ModifierMaterializer.materialize(composer, padded);
                    LayoutNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {composer.createNode(factory);} else {
                        composer.useNode();
                    }

                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, yw);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, st);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, Integer.valueOf(hashCode));
                    ComposeNodeApplier.updateNode(composer);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, f);
                    // Only bits 1 to 3 are forwarded, so the child receives this slot's change
                    // information but not the skip bit 0.
                    content.invoke(composer, intValue & 14);
                    composer.end(true);
                }else{
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 14: {
                GridItemScope scope = (GridItemScope)object1;
                Composer composer = (Composer)object2;
                int intValue = ((Integer) object3).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    long color = Palette.primary;
                    ComposeFontWeight weight = ComposeFontWeight.semiBold;
                    long fontsize = ComposeTextStyle.sp(22);
                    // Same output as case 5: semibold 22 sp primary-color title.
                    ComposeTextRenderer.text("찜한 작품", null, color, fontsize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                }else{
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 15: {
                // JSON cases take the id as a boxed Long in the first argument, a string in the
                // second, and the object in the third, in that order.
                JsonObject jsonObj = (JsonObject) object3;
                long id1 = (Long) object1;
                String target = (String) object2;

                jsonObj.getClass();

                String title = JsonUtils.getString(jsonObj, "sort_title");
                Long yearValue = JsonUtils.getLong(jsonObj, "year");
                // Narrows year with an int cast, so values outside the int range wrap rather than
                // fail.
                Integer year = yearValue != null ? Integer.valueOf((int) yearValue.longValue()) : null;
                Set resolutions = (Set)SetHolder.entries;

                // The thumbnail URL goes through ClockSource.normalizeUrl before it is stored on
                // the album.
                String thumbUrl = ClockSource.normalizeUrl(JsonUtils.getString(jsonObj, "thumb_url"));
                Long artistId = JsonUtils.getLong(jsonObj, "artist_id");
                String trackMetadata = JsonUtils.getString(jsonObj, "artist_title");

                MusicAlbum album = new MusicAlbum
                        (
                              id1,
                                (String)object2,
                               title,
                        year,
                                thumbUrl,
                                artistId,
                                trackMetadata
                );
                String releasedAt = JsonUtils.getString(jsonObj, "released_at");
                // A blank release date counts as missing, so the year fallback below applies to it
                // as well.
                if (releasedAt == null || StringUtils.isBlank(releasedAt)) {
                    releasedAt = null;
                }
                // fall back to the year when no release date is given
                String date;
                if (releasedAt == null) {
                    // Example: no released_at and year 1999 gives the key "1999"; with neither
                    // present the key is the empty string.
                    date = year != null ? String.valueOf(year.intValue()) : "";
                }else{
                    date = releasedAt;
                }
                // Pairs the date string with the album, presumably for grouping or sorting by
                // date.
                return new kotlin.Pair(date, album);
            }

            case 16: {
                JsonObject jsonObject6 = (JsonObject) object3;
                long id6 = (Long) object1;
                String target6 = (String) object2;

                        jsonObject6.getClass();
                        String trackCode = JsonUtils.getString(jsonObject6, "track_code");
                        // A blank track code is stored as null rather than as an empty string.
                        String code = (trackCode == null || StringUtils.isBlank(trackCode)) ? null : trackCode;
                        Long discNumber = JsonUtils.getLong(jsonObject6, "disc_number");
                        Long trackNumber = JsonUtils.getLong(jsonObject6, "track_number");
                        Long partId = JsonUtils.getLong(jsonObject6, "part_id");
                        // Part ids of zero or below are treated as absent; for example, part_id 0
                        // becomes null.
                        partId = (partId == null || partId.longValue() <= 0) ? null : partId;
                        Double duration = JsonUtils.getDouble(jsonObject6, "duration_sec");
                        // A duration of zero or less, such as 0.0, becomes null, so a MusicTrack
                        // never holds a non-positive duration.
                        Double positiveDuration = (duration == null || duration.doubleValue() <= 0.0) ? null : duration;
                        String artist = JsonUtils.getString(jsonObject6, "artist_title");
                        // Falls back to the plain artist field only when artist_title is absent
                        // entirely; a blank artist_title is kept.
                        if (artist == null) {
                            artist = JsonUtils.getString(jsonObject6, "artist");
                        }

                        MusicTrack track = new MusicTrack (
                                                  id6,
                                (String)object2,
                                                       code,
                                                       discNumber,
                                                       trackNumber,
                                                       partId,
                                                       positiveDuration,
                                                       artist)
                        ;


                        return track;
            }

            case 17: {
                JsonObject jsonObject5 = (JsonObject) object3;
                long id5 = (Long) object1;
                String target5 = (String) object2;

                jsonObject5.getClass();
                // Reads the same album fields and applies the same year narrowing and URL
                // normalisation as case 15.
                String title3 = JsonUtils.getString(jsonObject5, "sort_title");
                Long yearValue3 = JsonUtils.getLong(jsonObject5, "year");
                Integer year3 = yearValue3 != null ? Integer.valueOf((int) yearValue3.longValue()) : null;

                Set set3 = SetHolder.entries;
                String str7 = ClockSource.normalizeUrl(JsonUtils.getString(jsonObject5, "thumb_url"));
                Long artistId = JsonUtils.getLong(jsonObject5, "artist_id");
                String artistTitle = JsonUtils.getString(jsonObject5, "artist_title");
                MusicAlbum album3 = new MusicAlbum(
                        id5,
                        (String)object2,
                        (String)title3,
                        year3,
                        str7,
                        artistId,
                        artistTitle
                );
                String addedAt = JsonUtils.getString(jsonObject5, "added_at");
                Instant instant2 = null;
                if (addedAt != null) {
                    try {
                        // Instant.parse accepts only ISO-8601 instant text in UTC form; anything
                        // else throws DateTimeParseException.
                        instant2 = Instant.parse(addedAt);
                    } catch (DateTimeParseException e) {
                        // an unparsable timestamp leaves the date unset
                    }
                }
                // The instant may be null, either when added_at is absent or when it failed to
                // parse.
                return new AddedAlbum(album3, instant2);
            }


            case 18: {
                ResourceHandle handle = (ResourceHandle)object1;
                CloseReason reason = (CloseReason)object2;
                CloseContext context = (CloseContext)object3;
                // Closes the handle's resource directly; the close reason and context are not
                // consulted.
                handle.resource.close();

                return unit;
            }

            default: {
                SpanScope scope = (SpanScope)object1;
                ((Integer)object2).intValue();
                // The string is null-checked below but does not affect the result.
                String str = (String)object3;

                scope.getClass();
                str.getClass();
                // The result depends only on SpanScope.lineSpan, converted by Equality.toLong, and
                // not on the arguments beyond their null checks.
                long l = Equality.toLong(SpanScope.lineSpan);

                GridItemSpan result = new GridItemSpan(l);
                return result;
            }

        }
}
    }
