package app.clicks;

/**
 * The app's configured values (AB props), each under its number.
 */
public interface Lookup {
    /**
     * The value configured under the number, or null when none is.
     */
    Object getConfigured(int key);

    /**
     * Whether the flag under the number is on; a flag never configured is off.
     */
    static boolean check(LookupKeys source, Lookup lookup, int key) {
        Object value = lookup.getConfigured(key);
        return value instanceof Boolean ? (Boolean) value : value instanceof Number && ((Number) value).intValue() != 0;
    }

    /**
     * The number configured under the key, or null when none is.
     */
    static Integer resolve(LookupKeys source, Lookup lookup, int key) {
        Object value = lookup.getConfigured(key);
        return value instanceof Number ? ((Number) value).intValue() : null;
    }
}
