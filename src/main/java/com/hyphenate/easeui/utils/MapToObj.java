package com.hyphenate.easeui.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Converts the string params of a custom message to a bean and back, by field name (through Gson).
 * A bean field that holds an object or a list travels as its JSON text.
 */
public class MapToObj {

    private static final Gson gson = new Gson();

    /**
     * Null for a null map or params that do not fit the bean.
     */
    public static <T> T mapToObj(Map map, Class<T> clazz) {
        if (map == null) {
            return null;
        }
        JsonObject object = new JsonObject();
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            String key = entry.getKey().toString();
            String value = entry.getValue().toString();
            Field field = findField(clazz, key);
            boolean textField = field == null || field.getType() == String.class || field.getType() == CharSequence.class;
            String trimmed = value.trim();
            if (!textField && (trimmed.startsWith("{") || trimmed.startsWith("["))) {
                try {
                    object.add(key, JsonParser.parseString(trimmed));
                    continue;
                } catch (Exception ignored) {
                    // not JSON after all: kept as text
                }
            }
            object.add(key, new JsonPrimitive(value));
        }
        try {
            return gson.fromJson(object, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each non-null field becomes one entry; numbers and booleans as their text, objects and lists
     * as their JSON.
     */
    public static Map<String, String> beanToMap(Object bean) {
        Map<String, String> map = new HashMap<>();
        if (bean == null) {
            return map;
        }
        JsonElement tree = gson.toJsonTree(bean);
        if (!tree.isJsonObject()) {
            return map;
        }
        for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (value == null || value.isJsonNull()) {
                continue;
            }
            map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }

    private static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
