/* A person card's click on a title's cast row: hands the person to the click callback (the key
 * and handler only key the cached callback). */
package unnamed;

public final class cf4 implements Action {
    public final sa3 handler;
    public final String key;
    public final Transform2 onClick;
    public final Person person;

    public cf4(sa3 handler, String key, Transform2 onClick, Person person) {
        this.handler = handler;
        this.key = key;
        this.onClick = onClick;
        this.person = person;
    }

    @Override
    public Object invoke() {
        this.onClick.invoke(this.person);
        return kotlin.Unit.INSTANCE;
    }
}
