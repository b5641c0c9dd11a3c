// Firebase stand-in: an initialized Firebase app (its name and context); no services behind it.
package ka;

import android.content.Context;

public final class FirebaseApp {
    public final String name;
    public final Context context;

    public FirebaseApp(String name, Context context) {
        this.name = name;
        this.context = context;
    }
}
