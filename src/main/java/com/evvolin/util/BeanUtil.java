/*
 * Builds a debug string by reflection over the fields the object's own class declares. Static
 * fields and inherited fields are left out, and each value is rendered through string
 * concatenation.
 */
package com.evvolin.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BeanUtil {

    /**
     * A debug dump of an object's own instance fields: "Name{field=value, ...}".
     */
    public static String toString(Object object) {
        if (object == null) return "null";
        StringBuilder builder = new StringBuilder(object.getClass().getSimpleName()).append("{");
        for (Field field : object.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            try {
                field.setAccessible(true);
                // The separator goes in only when the builder does not end with '{', so no comma
                // comes before the first field.
                if (builder.charAt(builder.length() - 1) != '{') builder.append(", ");
                builder.append(field.getName()).append("=").append(field.get(object));
            } catch (Exception e) {
                // A field that cannot be read is printed and skipped, and the dump goes on.
                e.printStackTrace();
            }
        }
        return builder.append("}").toString();
    }
}
