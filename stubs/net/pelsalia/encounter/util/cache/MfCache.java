/* Stand-in for the portal's EJB application server: a named in-process cache. */
package net.pelsalia.encounter.util.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds live objects: get returns the very instance that was put (no copies, no eviction), since
 * callers synchronise and wait on them and change them in place.
 */
public class MfCache {

    private final Map<String, Object> entries = new HashMap<String, Object>();

    MfCache() {}

    public Object get(String key) {
        synchronized (entries) {
            return entries.get(key);
        }
    }

    public void put(String key, Object value) {
        synchronized (entries) {
            entries.put(key, value);
        }
    }
}
