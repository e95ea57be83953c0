/*
 * Captures the arguments for a later call and replays them when h is invoked, choosing yq.l or
 * yq.j by kind. The first h argument is cast to Composer and the second is ignored. A mask derived from
 * index is passed along, and h always returns bi4.a.
 */
package unnamed;

public final class ProxyInvoker implements ComposeFunction {
	
	public final byte kind;
	public final Object first;
	public final Object second;
	public final boolean flag;
	public final int index;
	public final short size;
	
	public final Modifier scope;
	public final an1 dispatcher;
	public final lr2 context;
	public final wa0 handler;
	public final q7 factory;
	public final Transform2 parent;
	
	public ProxyInvoker(Modifier value, an1 value2, lr2 value3, Object value4,
                            Object value5, wa0 value6, boolean value7, q7 value8, Transform2 value9,
							int index, int size, byte kind) {
		this.kind = kind;
		this.scope = value;
		this.dispatcher = value2;
		this.context = value3;
		this.first = value4;
		this.second = value5;
		this.handler = value6;
		this.flag = value7;
		this.factory = value8;
		this.parent = value9;
		this.index = index;
		// The size is narrowed to short, so values outside the short range wrap; for example,
		// 40000 is stored as -25536.
		this.size = (short)size;
	}
	
	@Override
	public final Object invoke(Object value, Object value2) {
		byte kind = this.kind;
		Composer composer;
		int mask;
		kotlin.Unit unit = bi4.a;
		int index = this.index;
		Object second = this.second;
		Object first = this.first;
		// Kind 0 casts first and second to ae and rm and calls yq.l. Every other kind casts them
		// to ce and qm and calls yq.j, so a mismatched kind fails with ClassCastException.
		switch (kind) {
			case 0:
				HorizontalArranger value13 = (HorizontalArranger)first;
				VerticalBias value14 = (VerticalBias)second;
				composer = (Composer)value;
				// OR-ing with 1 forces the low bit on before f92.p; for example, index 6 becomes
				// 7.
				mask = ParamMask.update(index | 1);
				LayoutHelpers.lazyRow(scope, dispatcher, context, value13, value14, (wa0)handler, flag, factory, parent, composer, mask, (int)size);
				return unit;
			default:
				VerticalArranger value23 = (VerticalArranger)first;
				qm value24 = (qm)second;
				composer = (Composer)value;
				mask = ParamMask.update(index | 1);
				LayoutHelpers.lazyColumn(scope, dispatcher, context, value23, (qm)value24, (wa0)handler, flag, factory, parent, composer, mask, size);
				return unit;
			}
	}
}
