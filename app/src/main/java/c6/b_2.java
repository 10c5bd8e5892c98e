package c6;

import K5.i_2;

import android.os.Build;

import b6.l_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Exception handler element that forwards a throwable to the platform's
 *  uncaught-exception pre-handler on Android APIs 26..27. */
public final class b_2
		extends K5.a_2
		implements i_2 {

	/**
	 * Null is also a cached result (the lookup failed), so the "not yet looked up" marker cannot
	 * be null.
	 */
	private volatile Object _preHandler = this;   // 'this' == uninitialised sentinel

	public b_2() {
		super(l_2.c);
	}


	public final void e(Throwable th) throws IllegalAccessException, InvocationTargetException {
		// On every other API level this method does nothing and the throwable is not forwarded.
		if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
			Method method;
			Object prev = _preHandler;

			/* Lazily resolve 'Thread.getUncaughtExceptionPreHandler()'. */
			if (prev != this) {
				// already cached
				method = (Method) prev;
			} else {
				try {
					method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", (Class[]) null);
					if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
					} else {
						method = null; // not callable
					}
				} catch (Throwable th2) {
					method = null;
				}
				// The result is cached even when it is null, so reflection runs at most once per
				// instance.
				_preHandler = method;
			}

			/* Dispatch only if the pre-handler could be retrieved successfully. */
			Object preHandler = method != null ? method.invoke(null, (Object[]) null) : null;
			// If the call returns null or an object of another type, nothing is dispatched.
			Thread.UncaughtExceptionHandler preHandler2 = preHandler instanceof Thread.UncaughtExceptionHandler
			                                              ? (Thread.UncaughtExceptionHandler) preHandler
			                                              : null;
			if (preHandler2 != null) {
				preHandler2.uncaughtException(Thread.currentThread(), th);
			}
		}
	}
}
