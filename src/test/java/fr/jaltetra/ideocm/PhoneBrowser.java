package fr.jaltetra.ideocm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Binder;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;
import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Plays the phone's browser for AppAuth: Chrome installed (its browsing activity, its custom-tabs service and Google's
 * signing certificate, which AppAuth's browser allow-list checks), and Android's part of a sign-in in the browser:
 * AppAuth's activity opens the page, the browser loads it and follows the provider's redirects to the app's redirect
 * URI, which Android hands to AppAuth's receiver, and the result goes back to the activity that asked for it.
 */
final class PhoneBrowser {

    private static final String CHROME = "com.android.chrome";
    /** The certificate that Chrome (and Google's other apps) is signed with: SHA-256 F0:FD:6C:5B:...:60:DB:83. */
    private static final String CHROME_CERTIFICATE = "MIIEQzCCAyugAwIBAgIJAMLgh0ZkSjCNMA0GCSqGSIb3DQEBBAUAMHQxCzAJBgNVBAYTAlVTMRMwEQYDVQQIEwpDYWxpZm9ybmlhMRYwFAYDVQQHEw1Nb3VudGFpbiBWaWV3MRQwEgYDVQQKEwtHb29nbGUgSW5jLjEQMA4GA1UECxMHQW5kcm9pZDEQMA4GA1UEAxMHQW5kcm9pZDAeFw0wODA4MjEyMzEzMzRaFw0zNjAxMDcyMzEzMzRaMHQxCzAJBgNVBAYTAlVTMRMwEQYDVQQIEwpDYWxpZm9ybmlhMRYwFAYDVQQHEw1Nb3VudGFpbiBWaWV3MRQwEgYDVQQKEwtHb29nbGUgSW5jLjEQMA4GA1UECxMHQW5kcm9pZDEQMA4GA1UEAxMHQW5kcm9pZDCCASAwDQYJKoZIhvcNAQEBBQADggENADCCAQgCggEBAKtWLgDYO6IIrgqWbxJOKdoR8qtW0I9Y4sypEwPpt1TTcvZApxsdyxMJZ2JORland2qSGT2y5b+3JKkedxiLDmpHpDsz2WCbdxgxRczfey5YZnTJ4VZbH0xqWVW/8lGmPav5xVwnIiJS6HXk+BVKZF+JcWjAsb/GEuq/eFdpuzSqeYTcfi6idkyugwfYwXFU1+5fZKUaRKYCwkkFQVfcAs1fXA5V+++FGfvjJ/CxURaSxaBvGdGDhfXE28LWuT9ozCl5xw4Yq5OGazvV24mZVSoOO0yZ31j7kYvtwYK6NeADwbSxDdJEqO4k//0zOHKrUiGYXtqw/A0LFFtqoZKFjnkCAQOjgdkwgdYwHQYDVR0OBBYEFMd9jMIhF1Ylmn/Tgt9r45jk14alMIGmBgNVHSMEgZ4wgZuAFMd9jMIhF1Ylmn/Tgt9r45jk14aloXikdjB0MQswCQYDVQQGEwJVUzETMBEGA1UECBMKQ2FsaWZvcm5pYTEWMBQGA1UEBxMNTW91bnRhaW4gVmlldzEUMBIGA1UEChMLR29vZ2xlIEluYy4xEDAOBgNVBAsTB0FuZHJvaWQxEDAOBgNVBAMTB0FuZHJvaWSCCQDC4IdGZEowjTAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBAUAA4IBAQBt0lLO74UwLDYKqs6Tm8/yzKkEu116FmH4rkaymUIE0P9KaMftGlMexFlaYjzmB2OxZyl6euNXEsQH8gjwyxCUKRJNexBiGcCEyj6z+a1fuHHvkiaai+KL8W1EyNmgjmyy8AW7P+LLlkR+ho5zEHatRbM/YAnqGcFh5iZBqpknHf1SKMXFh4dd239FJ1jWYfbMDMy3NS5CTMQ2XFI1MvcyUTdZPErjQfTbQe3aDQsQcafEQPD+nqActifKZ0Np0IS9L9kR/wbNvyz6ENwPiTrjV2KRkEjH78ZMcUQXg0L3BYHJ3lc69Vs5Ddf9uUGGMYldX3WfMBEmh/9iFBDAaTCK";

    private PhoneBrowser() {
    }

    static void install() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = CHROME;
        chrome.versionName = "120.0.6099.43";
        chrome.signatures = new Signature[] {new Signature(Base64.getDecoder().decode(CHROME_CERTIFICATE))};
        packages.installPackage(chrome);
        ComponentName main = new ComponentName(CHROME, "com.google.android.apps.chrome.Main");
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("http");
        view.addDataScheme("https");
        packages.addActivityIfNotPresent(main);
        packages.addIntentFilterForActivity(main, view);
        ComponentName tabs = new ComponentName(CHROME, "org.chromium.chrome.browser.customtabs.CustomTabsConnectionService");
        packages.addServiceIfNotPresent(tabs);
        packages.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(tabs, new Binder());
    }

    /**
     * The activity that the app started for a result (AppAuth's), run as Android runs it: it opens the page in the
     * browser, the browser loads it and follows the redirects to the app's redirect URI; the result is handed back to
     * the app's activity (waits 10 s at most for the app to ask). Answers the page's URL.
     */
    static Uri answer(Activity app) throws Exception {
        // Other activities started for a result (the system's permission dialog that the home asks for) are not the
        // browser's: they are left unanswered; so is AppAuth's activity that the last redirect started (no result asked).
        ShadowActivity.IntentForResult request = null;
        for (int i = 0; i < 500 && request == null; i++) {
            AppStart.idle(20);
            for (ShadowActivity.IntentForResult next = shadowOf(app).getNextStartedActivityForResult(); next != null && request == null;
                    next = shadowOf(app).getNextStartedActivityForResult()) {
                if (next.requestCode >= 0 && next.intent.getComponent() != null && AuthorizationManagementActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
                    request = next;
                }
            }
        }
        if (request == null) {
            throw new AssertionError("the app opens no page in the browser");
        }
        ActivityController<AuthorizationManagementActivity> auth =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, request.intent).setup();
        Intent page = started(CHROME);
        Uri redirect = page.getData();
        while ("https".equals(redirect.getScheme())) {
            HttpURLConnection connection = (HttpURLConnection) new URL(redirect.toString()).openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.getResponseCode();
            redirect = Uri.parse(connection.getHeaderField("Location"));
        }
        auth.pause().stop();
        ActivityController<RedirectUriReceiverActivity> receiver =
                Robolectric.buildActivity(RedirectUriReceiverActivity.class, new Intent(Intent.ACTION_VIEW, redirect)).create();
        auth.newIntent(started(RuntimeEnvironment.getApplication().getPackageName())).restart().start().resume();
        shadowOf(app).receiveResult(request.intent, shadowOf(auth.get()).getResultCode(), shadowOf(auth.get()).getResultIntent());
        return page.getData();
    }

    /** The next activity started in that package; the others started before it are passed over. */
    private static Intent started(String packageName) {
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            String target = next.getComponent() != null ? next.getComponent().getPackageName() : next.getPackage();
            if (packageName.equals(target)) {
                return next;
            }
        }
        throw new AssertionError("nothing starts in " + packageName);
    }
}
