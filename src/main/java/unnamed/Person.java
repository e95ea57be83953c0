/* A person card (cast or crew) in a person row: id (a), name (b), subtitle such as the character
 * (c), and the library source it was found in (b(), whose e is the source's group id). */
package unnamed;

public final class Person {
    public final String a;
    public final String b;
    public final String c;
    private final Source source;

    public Person(String id, String name, String subtitle, Long groupId) {
        this.a = id;
        this.b = name;
        this.c = subtitle;
        this.source = new Source(groupId);
    }

    /** The library source the person was found in. */
    public Source b() {
        return this.source;
    }

    /** A person's library source: e is its group (server) id. */
    public static final class Source {
        public final Long e;

        public Source(Long groupId) {
            this.e = groupId;
        }
    }
}
