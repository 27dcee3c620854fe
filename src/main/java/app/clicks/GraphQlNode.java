/*
 * Wraps a JSONObject and reads typed values from it. Nested objects become nodes of a subclass the
 * caller chooses, strings come back as null for a JSON null, and enum values are matched against
 * the fallback's enum type.
 */
package app.clicks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * A node of a GraphQL response, read from its JSON. Child nodes are made as the class asked for,
 * through its (JSONObject, int) constructor.
 */
public class GraphQlNode {
    public final JSONObject json;

    /**
     * The type tag is not stored, and create always passes 0.
     */
    public GraphQlNode(JSONObject json, int typeTag) {
        this.json = json;
    }

    public <T extends GraphQlNode> T getNode(Class<T> type, String key) {
        JSONObject child = this.json.optJSONObject(key);
        // A missing key, or one that does not hold an object, gives null.
        return child != null ? create(type, child) : null;
    }

    public AbstractCollection getNodeList(String key, Class<? extends GraphQlNode> type) {
        ArrayList nodes = new ArrayList();
        JSONArray array = this.json.optJSONArray(key);
        // A missing key gives an empty list. An element that is not an object reaches the subclass
        // constructor as null.
        for (int i = 0; array != null && i < array.length(); i++) {
            nodes.add(create(type, array.optJSONObject(i)));
        }
        return nodes;
    }

    public AbstractCollection getOptionalNodeList(String key, Class<? extends GraphQlNode> type) {
        // Unlike getNodeList, a missing key gives null instead of an empty list.
        return this.json.has(key) ? getNodeList(key, type) : null;
    }

    public String getString(String key) {
        // isNull is true both for a missing key and for a JSON null, so either case gives null.
        return this.json.isNull(key) ? null : this.json.optString(key);
    }

    /**
     * The constant of the fallback's enum named by the value, or the fallback.
     */
    public Enum getEnum(String key, Enum fallback) {
        // A missing key matches no constant name, so the fallback is returned.
        return enumOf(this.json.optString(key), fallback);
    }

    public AbstractCollection getEnumList(String key, Enum fallback) {
        JSONArray array = this.json.optJSONArray(key);
        // A missing array gives null, not an empty list.
        if (array == null) {
            return null;
        }
        ArrayList values = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            values.add(enumOf(array.optString(i), fallback));
        }
        return values;
    }

    private static Enum enumOf(String name, Enum fallback) {
        // Names match exactly and with case, so "ACTIVE" finds ACTIVE while "active" gives the
        // fallback. getDeclaringClass lets a fallback constant that has its own body still resolve
        // to its enum.
        for (Object constant : fallback.getDeclaringClass().getEnumConstants()) {
            if (((Enum) constant).name().equals(name)) {
                return (Enum) constant;
            }
        }
        return fallback;
    }

    private static <T extends GraphQlNode> T create(Class<T> type, JSONObject json) {
        try {
            // Each node class needs a public (JSONObject, int) constructor. Without one, this
            // throws an IllegalStateException that wraps the reflective cause.
            return type.getConstructor(JSONObject.class, int.class).newInstance(json, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + type.getName(), e);
        }
    }
}
