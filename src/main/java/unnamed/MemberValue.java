/*
 * The value a row of the people and related-titles lists stands for: a person credit with the
 * detail it came from (PersonRef), or a related title (PublicPerson, wrapping its PlaybackItem).
 * Rows hand it to their screen when chosen.
 */
package unnamed;

public interface MemberValue {
}
