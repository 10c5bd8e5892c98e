/*
 * Runnable that, when run, transforms its stored response once through the source's
 * transformResponse and passes that same result to each element of the source's cfEventCallbacks.
 */
package com.cashfree.pg.base;

import java.util.Iterator;

/** Dispatches a transformed response to every registered event callback. */
public final class a_2 implements Runnable {
	public final c_2 c;
	public final Object d;

	public a_2(c_2 source, Object response) {
		this.c = source;
		this.d = response;
	}

	@Override
	public final void run() {
		c_2 source = this.c;
		Object transformed = source.transformResponse(d);
		Iterator i = source.cfEventCallbacks.iterator();
		while (i.hasNext()) {
			b_2 callback = (b_2) i.next();
			callback.a(transformed);
		}
	}
}
