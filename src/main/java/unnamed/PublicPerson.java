/*
 * Wraps a PlaybackItem as a MemberValue whose identity is the item itself: equals and hashCode
 * delegate to the wrapped person, so two wrappers of equal items are equal. The person must be
 * non-null, or hashCode and equals throw.
 */
package unnamed;

public final class PublicPerson implements MemberValue {

    public final PlaybackItem person;

    public PublicPerson(PlaybackItem person) {
        this.person = person;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PublicPerson) {
                PublicPerson publicPerson = (PublicPerson) obj;
                if (person.equals(publicPerson.person)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return person.hashCode();
    }

    @Override
    public final String toString() {
        return "PublicPerson(person=" + person + ")";
    }

}
