package com.elrolix.splanet.planet_utils;

import java.lang.reflect.Field;

/**
 * Reflection helpers that return null or do nothing instead of throwing.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /**
     * The accessible field of that name, declared by the class or one of its superclasses, or null.
     */
    public static Field findFieldNoThrow(Class<?> clazz, String name) {
        for (Class<?> type = clazz; type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException | RuntimeException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    public static void setValueNoThrow(Field field, Object target, Object value) {
        if (field == null) {
            return;
        }
        try {
            field.set(target, value);
        } catch (IllegalAccessException | RuntimeException ignored) {
            // the value stays as it was
        }
    }
}
