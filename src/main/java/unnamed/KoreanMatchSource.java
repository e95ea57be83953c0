/*
 * How SubtitleTrackUtils.classifyKoreanMatch found a track to be Korean, strongest first: a Korean
 * language tag, an external track the server verified, an embedded track whose title names Korean.
 */
package unnamed;

public enum KoreanMatchSource {
    TAGGED,
    VERIFIED_EXTERNAL,
    TITLED_EMBEDDED
}
