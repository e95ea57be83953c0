/*
 * Insets builder whose d() stores insets into e through fq4.h, after mapping the type with cr4.a.
 */
package unnamed;

public class TypedInsetsBuilder extends mq4 {
    public TypedInsetsBuilder() {
    }

    public TypedInsetsBuilder(er4 source) {
        super(source);
    }

    @Override
    public void d(int type, uc1 insets) {
        fq4.h(this.e, cr4.a(type), insets.d());
    }
}
