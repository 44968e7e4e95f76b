// Stand-in for the Matomo tracker SDK (org.matomo.sdk), which is not served: analytics are not
// rebuilt; this is the SDK entry point that trackers are built on.
package org.matomo.sdk;

import android.content.Context;

public class Matomo {
    private static Matomo instance;

    private final Context context;

    private Matomo(Context context) {
        this.context = context;
    }

    public static synchronized Matomo getInstance(Context context) {
        if (instance == null) {
            instance = new Matomo(context.getApplicationContext());
        }
        return instance;
    }
}
