// Firebase stand-in: the per-app component registry; one component per Firebase app.
package fc;

import java.util.HashMap;
import java.util.Map;

import ka.FirebaseApp;

public final class AppComponent {
    public static final AppComponent INSTANCE = new AppComponent(null);
    private static final Map<FirebaseApp, AppComponent> COMPONENTS = new HashMap<>();

    public final FirebaseApp app;

    private AppComponent(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized AppComponent forApp(FirebaseApp app) {
        AppComponent component = COMPONENTS.get(app);
        if (component == null) {
            component = new AppComponent(app);
            COMPONENTS.put(app, component);
        }
        return component;
    }
}
