/* Stand-in for the portal's EJB application server: the factory of named in-process caches. */
package net.pelsalia.encounter.util.cache;

import java.util.HashMap;
import java.util.Map;

public final class MfCacheFactory {

    private static final Map<String, MfCache> CACHES = new HashMap<String, MfCache>();

    private MfCacheFactory() {}

    /** The one cache of that name, made on first use. */
    public static synchronized MfCache createMfCache(String name) {
        MfCache cache = CACHES.get(name);
        if (cache == null) {
            cache = new MfCache();
            CACHES.put(name, cache);
        }
        return cache;
    }
}
