/*
 * Value pair of a member item and the ReadyContent it came from. equals, hashCode and toString all
 * use both fields.
 */
package unnamed;

public final class PersonRef implements MemberValue {
    public final DiscoverItem member;
    public final ReadyContent from;

    public PersonRef(DiscoverItem member, ReadyContent readyContent) {
        this.member = member;
        this.from = readyContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonRef)) {
            return false;
        }
        PersonRef personRef = (PersonRef) obj;
        // Both fields are dereferenced directly, so a null member or from throws here and in
        // hashCode.
        return this.member.equals(personRef.member) && this.from.equals(personRef.from);
    }

    @Override
    public final int hashCode() {
        // Hash is member.hashCode() * 31 + from.hashCode(), keeping it consistent with equals over
        // the same two fields.
        return this.from.hashCode() + (this.member.hashCode() * 31);
    }

    @Override
    public final String toString() {
        DiscoverItem discoverItem = this.member;
        ReadyContent readyContent = this.from;
        return "Person(member=" + discoverItem + ", from=" + readyContent + ")";
    }
}
