// Stand-in for AndroidX Lifecycle's ViewModelProvider, under the name the code calls.
package hd;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hands out one model per owner (an activity) and key, made on the first request. The
 * four-argument form is the clock-holding provider that a component factory (CacheTask.get) makes.
 */
public final class ModelProvider {
    // The owners' model stores; an owner that is gone takes its store with it.
    private static final Map<Object, Map<String, Object>> STORES = new WeakHashMap<>();

    public final Object owner;
    public final Object wallClock;
    public final Object uptimeClock;
    public final int kind;

    public ModelProvider(Object owner) {
        this(owner, null, null, 0);
    }

    public ModelProvider(Object owner, Object wallClock, Object uptimeClock, int kind) {
        this.owner = owner;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.kind = kind;
    }

    /**
     * Models are always made through their no-argument constructor here, and the clocks and kind
     * play no part; a real ViewModelProvider creates them through its factory.
     */
    public Object get(Class<?> modelClass, String key) {
        synchronized (STORES) {
            Map<String, Object> store = STORES.computeIfAbsent(owner, o -> new HashMap<>());
            Object model = store.get(key);
            if (!modelClass.isInstance(model)) {
                try {
                    model = modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
                store.put(key, model);
            }
            return model;
        }
    }
}
