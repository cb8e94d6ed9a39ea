/*
 * Stand-in for the portal's EJB application server: the form builder's reflective getter call.
 */
package net.pelsalia.encounter.web.formbuilder.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Evaluate {

	/**
	 * Calls the public no-argument method getterName on target and returns its result (primitives
	 * boxed). A null target or a target without that method gives null; an exception thrown by the
	 * getter itself is passed on unchecked.
	 */
	public static Object eval(Object target, String getterName) {
		if (target == null || getterName == null) {
			return null;
		}
		Method method;
		try {
			method = target.getClass().getMethod(getterName);
		}
		catch (NoSuchMethodException e) {
			return null;
		}
		try {
			return method.invoke(target);
		}
		catch (IllegalAccessException e) {
			return null;
		}
		catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw new RuntimeException(cause);
		}
	}
}
