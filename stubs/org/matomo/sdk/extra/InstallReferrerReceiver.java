// Stand-in for the Matomo tracker SDK's InstallReferrerReceiver (org.matomo.sdk.extra), which is not
// served: only its log tag, which the referrer-storing code logs under.
package org.matomo.sdk.extra;

public class InstallReferrerReceiver {
    public static final String a = "InstallReferrerReceiver";
}
