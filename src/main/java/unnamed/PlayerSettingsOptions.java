/*
 * Builds the static setting tables for a player settings screen once, at class load. Each option
 * is an Pair label and value pair. createSettingItem turns a title, an option list, a
 * SettingField getter and a KindFunction2 setter into a SettingItem. It holds the option labels plus wrappers that
 * link each callback to the options. Items are grouped into playback, subtitle and audio lists.
 * tabs holds those three groups in order. Each SettingField and KindFunction2 gets its own byte, which selects which
 * setting that item reads and writes.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlayerSettingsOptions {
    public static final List onOffOptions;
    public static final List playbackItems;
    public static final List tabs;

    static {
        SettingItem[] settingItems = new SettingItem[6];
        Pair skipModeOptions[] = new Pair[2];
        Pair skipOptions[] = new Pair[2];

        skipOptions[0] = new Pair("끔", false);
        skipOptions[1] = new Pair("켬", true);
        // These false/true values are shared by the bold text item and both audio items.
        onOffOptions = ArrayUtils.Y(skipOptions);

        skipModeOptions[0] = new Pair("수동", false);
        skipModeOptions[1] = new Pair("자동 (3초 뒤 건너뛰기)", true);
        List skipModeItems2 = ArrayUtils.Y(skipModeOptions);

        // The label and value lists for this item come from PlaybackSettings, combined by zip.
        settingItems[0] = createSettingItem("기본 배속", CollectionsKt.zip(PlaybackSettings.speedLabels, PlaybackSettings.speedValues), new SettingField((byte) 9), new KindFunction2((byte) 1));

        Pair rewindOptions[] = new Pair[5];
        // nn is boxed to Integer 0 and used as the value of both "none" style entries.
        int nn = 0;
        rewindOptions[0] = new Pair("끔", nn);
        rewindOptions[1] = new Pair("5초 뒤", Integer.valueOf(5));
        rewindOptions[2] = new Pair("10초 뒤", Integer.valueOf(10));
        rewindOptions[3] = new Pair("15초 뒤", Integer.valueOf(15));
        rewindOptions[4] = new Pair("30초 뒤", Integer.valueOf(30));
        // Values are seconds 5, 10, 15 and 30, with 0 for the first entry.
        SettingItem rewindOptionsItem = createSettingItem("다음 회차 자동 재생", ArrayUtils.Y(rewindOptions), new SettingField((byte) 16), new KindFunction2((byte) 7));
        // toSecondOptions(5, 10, 15, 30) builds labels from the number plus a suffix, with Integer
        // values equal to the seconds.
        SettingItem rewindItem = createSettingItem("뒤로 이동", toSecondOptions(5, 10, 15, 30), new SettingField((byte) 13), new KindFunction2((byte) 5));
        SettingItem forwardRewindItem = createSettingItem("앞으로 이동", toSecondOptions(5, 10, 15, 30), new SettingField((byte) 15), new KindFunction2((byte) 6));
        // introItem and creditsItem share one list, with values false and true.
        SettingItem introItem = createSettingItem("인트로 · 지난 이야기", skipModeItems2, new SettingField((byte) 17), new KindFunction2((byte) 8));
        SettingItem creditsItem = createSettingItem("크레딧", skipModeItems2, new SettingField((byte) 14), new KindFunction2((byte) 9));

        // The array order sets the display order: speed, rewindItem, forwardRewindItem,
        // rewindOptionsItem, introItem, creditsItem. This differs from the order the items are
        // built in.
        settingItems[1] = rewindItem;
        settingItems[2] = forwardRewindItem;
        settingItems[3] = rewindOptionsItem;
        settingItems[4] = introItem;
        settingItems[5] = creditsItem;
        playbackItems = ArrayUtils.Y(settingItems);

        List subSpeedStartOptions = PlaybackSettings.subtitleSizeLabels;
        subSpeedStartOptions.getClass();
        // Each IndexedValue the wrapper yields gives its value as an option's label and its index as its stored value.
        Iterable<IndexedValue> wrapper = CollectionsKt.withIndex(subSpeedStartOptions);
        ArrayList subSpeedStartSettings = new ArrayList(CollectionSizes.q0(wrapper, 10));
        Iterator it = wrapper.iterator();
        // The loop tests the wrapped iterator b directly and stops when it is exhausted.
        while (it.hasNext()) {
            IndexedValue indexedSpeedStart = (IndexedValue) it.next();
            Pair subSpeedStartValues = new Pair(indexedSpeedStart.getValue(), indexedSpeedStart.getIndex());
            subSpeedStartSettings.add(subSpeedStartValues);
        }

        SettingItem subSpeedPlaybackItem1 = createSettingItem("글자 크기", subSpeedStartSettings, new SettingField((byte) 18), new KindFunction2((byte) 10));
        // Color options store the strings "white" and "yellow" as their values.
        SettingItem subSpeedPlaybackItem2 = createSettingItem("글자 색", ArrayUtils.Y(new Pair[]{new Pair("흰색", "white"), new Pair("노란색", "yellow")}), new SettingField((byte) 19), new KindFunction2((byte) 11));
        SettingItem subSpeedPlaybackItem3 = createSettingItem("굵은 글자", onOffOptions, new SettingField((byte) 20), new KindFunction2((byte) 12));
        Pair backgroundOpacity[] = new Pair[4];

        // Background values are percentages: 0, 30, 50 and 70.
        Integer number2 = 70;
        backgroundOpacity[0] = new Pair("없음", nn);
        backgroundOpacity[1] = new Pair("반투명 30%", Integer.valueOf(30));
        backgroundOpacity[2] = new Pair("반투명 50%", Integer.valueOf(50));
        backgroundOpacity[3] = new Pair("진하게 70%", number2);
        SettingItem subSpeedPlaybackItem4 = createSettingItem("배경", ArrayUtils.Y(backgroundOpacity), new SettingField((byte) 21), new KindFunction2((byte) 0));
        SettingItem subSpeedPlaybackItem5 = createSettingItem("세로 위치", CollectionsKt.zip(PlaybackSettings.verticalPositionLabels, PlaybackSettings.verticalPositionValues), new SettingField((byte) 10), new KindFunction2((byte) 2));

        List subtitleSettings = ArrayUtils.Y(new SettingItem[]{subSpeedPlaybackItem1, subSpeedPlaybackItem2, subSpeedPlaybackItem3, subSpeedPlaybackItem4, subSpeedPlaybackItem5});

        SettingItem wiredJackPlaybackItem = createSettingItem("HDMI 무손실 오디오 패스스루", onOffOptions, new SettingField((byte) 11), new KindFunction2((byte) 3));
        List wiredJackItems = ArrayUtils.X(wiredJackPlaybackItem);
        SettingItem usbDacPlaybackItem = createSettingItem("음악 비트퍼펙트 (USB DAC)", onOffOptions, new SettingField((byte) 12), new KindFunction2((byte) 4));
        List usbDacItems = ArrayUtils.X(usbDacPlaybackItem);

        // Tab list with the USB DAC option is built but not kept; the tabs below only offer HDMI audio.
        Pair[] settingOptionsItems2 = new Pair[3];
        settingOptionsItems2[0] = new Pair("재생", playbackItems);
        settingOptionsItems2[1] = new Pair("자막", subtitleSettings);
        // plus joins the HDMI and USB DAC items into one audio list.
        List usbDacItemsItems = CollectionsKt.plus((java.util.Collection) wiredJackItems, (Iterable) usbDacItems);
        settingOptionsItems2[2] = new Pair("오디오", usbDacItemsItems);
        ArrayUtils.Y(settingOptionsItems2);
        Pair[] settingOptionsItems1 = new Pair[3];
        settingOptionsItems1[0] = new Pair("재생", playbackItems);
        settingOptionsItems1[1] = new Pair("자막", subtitleSettings);
        // The kept audio tab holds only wiredJackItems.
        settingOptionsItems1[2] = new Pair("오디오", wiredJackItems);
        // tabs keeps playback, subtitle and audio in that order, each holding its SettingItem
        // list.
        tabs = ArrayUtils.Y(settingOptionsItems1);
    }

    public static SettingItem createSettingItem(String title, List options, Transform2 toString, ComposeFunction setSelection) {
        // Labels are taken from each option's a field in order, so label i and option i share an
        // index.
        ArrayList items = new ArrayList(CollectionSizes.q0(options, 10));
        Iterator it = options.iterator();
        while (it.hasNext()) {
            items.add(((Pair) it.next()).getFirst());
        }
        // The Reader and Writer wrappers hold the same options list as the callbacks, so the getter and
        // setter work on the same values.
        SettingItem.Reader copy = new SettingItem.Reader(options, toString);
        SettingItem.Writer modify = new SettingItem.Writer(setSelection, options);
        return new SettingItem(title, items, copy, modify);
    }

    public static ArrayList toSecondOptions(int... times) {
        // Example: toSecondOptions(5, 10) gives two options with values 5 and 10. No arguments
        // give an empty list.
        ArrayList currentLabels = new ArrayList(times.length);
        for (int time : times) {
            currentLabels.add(new Pair(time + "초", Integer.valueOf(time)));
        }
        return currentLabels;
    }
}
