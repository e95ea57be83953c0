package unnamed;

public final class IntMaxOperator extends CodeBinding implements ComposeFunction {
    public static final IntMaxOperator INSTANCE = new IntMaxOperator(2, CommonUtils.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public IntMaxOperator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
