/*
 * Finds a public method on an object's runtime class by name, exact parameter types and an
 * optional return type, then calls it reflectively. Every call repeats the lookup through
 * findMethod. The invoke methods differ in how they handle a missing method and how they surface
 * exceptions thrown by the target.
 */
package app.codec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class MethodInvoker<T> {

    public final String methodName;
    public final Class<?> returnType;
    public final Class[] parameterTypes;

    public MethodInvoker(Class<?> returnType, String methodName, Class... parameterTypes) {
        this.returnType = returnType;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    public final boolean hasMethod(T object) {
        return findMethod(object.getClass()) != null;
    }

    /**
     * Runtime exceptions from the target are rethrown as they are. Checked exceptions and errors
     * become the cause of an AssertionError.
     */
    public final Object invokeOrThrow(T object, Object... args) {
        try {
            return invokeStrict(object, args);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            } else {
                AssertionError assertionError = new AssertionError("Unexpected exception");
                assertionError.initCause(targetException);
                throw assertionError;
            }
        }
    }

    /**
     * A missing method throws an AssertionError that names the method and the object. Exceptions
     * from the target stay wrapped in InvocationTargetException.
     */
    public final Object invokeStrict(T object, Object... args) throws InvocationTargetException {
        Class<?> klass = object.getClass();
        Method method = findMethod(klass);
        if (method != null) {
            try {
                return method.invoke(object, args);
            } catch (IllegalAccessException e) {
                // Can't happen because we checked that it is public.
                AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
                assertionError.initCause(e);
                throw assertionError;
            }
        } else {
            throw new AssertionError("Method " + methodName + " not supported for object " + object);
        }
    }

    /**
     * Returns null both when the method is absent and when it returns null or is void; use
     * hasMethod to tell these apart.
     */
    public final Object invokeIfPresent(T object, Object... args) {
        try {
            Class<?> klass = object.getClass();
            Method method = findMethod(klass);
            if (method != null) {
                try {
                    return method.invoke(object, args);
                } catch (IllegalAccessException e) {
                    // Can't happen because we checked that it is public.
                }
            }
            return null;
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            } else {
                AssertionError assertionError = new AssertionError("Unexpected exception");
                assertionError.initCause(targetException);
                throw assertionError;
            }
        }
    }

    /**
     * getMethod searches public members, including inherited ones. The return check uses
     * isAssignableFrom, so a returnType of Object matches a String return but not a primitive int.
     * A null returnType accepts any return type.
     */
    public final Method findMethod(Class<?> klass) {
        // With a null methodName nothing is ever found, so hasMethod returns false and
        // invokeStrict throws.
        if (methodName == null) {
            return null;
        }
        Method method;
        try {
            method = klass.getMethod(methodName, parameterTypes);
            if ((method.getModifiers() & Modifier.PUBLIC) == 0) {
                method = null; // need public method
            }
        } catch (NoSuchMethodException e) {
            return null;
        }
        if (method != null && returnType != null && !returnType.isAssignableFrom(method.getReturnType())) {
            return null;
        }
        return method;
    }
}
