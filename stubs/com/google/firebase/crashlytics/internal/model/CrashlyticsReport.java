// Stand-in for Firebase Crashlytics' CrashlyticsReport (com.google.firebase.crashlytics), which is
// not served: only the text encoding that report parsing uses.
package com.google.firebase.crashlytics.internal.model;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class CrashlyticsReport {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
