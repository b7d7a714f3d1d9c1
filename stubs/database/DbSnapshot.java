// Stand-in for the realtime-database client, written from its callers (listeners.UserDataListener).
package database;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * The value read at a path, as org.json parsed it; null where nothing is stored.
 */
public class DbSnapshot {

    private final Object value;

    public DbSnapshot(Object value) {
        this.value = value;
    }

    /**
     * Maps the value onto a new type through its one-argument String and int setters: setFooBar
     * takes the key fooBar. Keys without a setter, and setters without a key, are skipped. Nothing
     * stored gives null; a value of the wrong kind throws.
     */
    public <T> T getValue(Class<T> type) {
        if (value == null) {
            return null;
        }
        if (!(value instanceof JSONObject)) {
            throw new DatabaseSetupException("Can't convert " + value + " to " + type.getName());
        }
        JSONObject object = (JSONObject) value;
        try {
            T result = type.getConstructor().newInstance();
            for (Method setter : type.getMethods()) {
                String name = setter.getName();
                if (name.length() < 4 || !name.startsWith("set") || setter.getParameterCount() != 1) {
                    continue;
                }
                String key = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                if (object.isNull(key)) {
                    continue;
                }
                Object field = object.get(key);
                Class<?> kind = setter.getParameterTypes()[0];
                if (!(kind == String.class && field instanceof String || kind == int.class && field instanceof Integer)) {
                    throw new DatabaseSetupException("Can't convert " + key + " = " + field + " to " + kind.getName());
                }
                setter.invoke(result, field);
            }
            return result;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new DatabaseSetupException("Can't convert " + value + " to " + type.getName() + ": " + e);
        }
    }
}
