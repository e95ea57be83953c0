/*
 * The side effect rememberSaveable runs after each composition (kind 0): hands the holder the
 * saver, registry, key, value and inputs of this pass.
 */
package unnamed;

public final class z83 implements Action {
    private final rc3 holder;
    private final id3 saver;
    private final vc3 registry;
    private final String key;
    private final Object value;
    private final Object[] inputs;
    public final byte kind;

    public z83(rc3 holder, id3 saver, vc3 registry, String key, Object value, Object[] inputs, byte kind) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        holder.update(saver, registry, key, value, inputs);
        return kotlin.Unit.INSTANCE;
    }
}
