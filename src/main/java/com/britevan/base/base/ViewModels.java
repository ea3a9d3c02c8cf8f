package com.britevan.base.base;

import android.app.Application;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the view model a base class's subclass names as type argument.
 */
public final class ViewModels {

    private ViewModels() {
    }

    /**
     * @param type     the subclass
     * @param base     the generic base class
     * @param argIndex the index of the view-model type argument of base
     * @return the new view model, or null when the argument is no concrete class
     */
    @SuppressWarnings("unchecked")
    public static <VM> VM create(Class<?> type, Class<?> base, int argIndex, Application application) {
        Class<?> vmClass = typeArgument(type, base, argIndex);
        if (vmClass == null) {
            return null;
        }
        try {
            try {
                return (VM) vmClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                return (VM) vmClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create view model " + vmClass.getName(), e);
        }
    }

    private static Class<?> typeArgument(Class<?> type, Class<?> base, int argIndex) {
        Class<?> current = type;
        while (current != null && current.getSuperclass() != base) {
            current = current.getSuperclass();
        }
        if (current == null) {
            return null;
        }
        Type superType = current.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) superType).getActualTypeArguments()[argIndex];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return null;
    }
}
