package fr.jaltetra.ideocm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.messaging.RemoteMessage;
import fr.jaltetra.ideocm.core.Services;
import fr.jaltetra.ideocm.core.pushNotifications.CustomFirebaseMessagingService;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the phone's parts that the jobs of documents, health apps and pushes need: a files app and its picker, a tap on a
 * bottom sheet's row, the runtime-permission prompt, Google's sign-in screen, Firebase's delivery of a push and a tap on
 * the system notification.
 */
final class HostSteps {

    private HostSteps() {
    }

    private static final String FILES = "com.example.files.documents";

    /** A files app installed on the phone: it answers GET_CONTENT, and its provider serves the files that it is given. */
    static void installFilesApp() throws Exception {
        ComponentName picker = new ComponentName("com.example.files", "com.example.files.Picker");
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("*/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(picker, filter);
        Robolectric.buildContentProvider(FilesProvider.class).create(FILES);
    }

    /** Answers the app's pending picker request with that file, as the files app does when the user picks it. */
    static void pick(String name, String type, byte[] content) throws Exception {
        Files.write(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name).toPath(), content);
        FilesProvider.TYPES.put(name, type);
        answer("picker", Activity.RESULT_OK, new Intent().setData(Uri.parse("content://" + FILES + "/" + name)));
    }

    /** Taps the row of the shown bottom sheet that holds that text. */
    static void tapSheetRow(String text) throws InterruptedException {
        View row = null;
        for (int i = 0; i < 500 && row == null; i++) {
            AppStart.idle(20);
            Dialog sheet = ShadowDialog.getLatestDialog();
            row = sheet == null ? null : AppStart.findText(sheet.getWindow().getDecorView(), text);
        }
        if (row == null) {
            throw new AssertionError("no sheet row " + text);
        }
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        ((View) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ((View) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppStart.idle(300);
    }

    /** The system's runtime-permission prompt: the user allows all that it asks. */
    static void allowPermissions() throws InterruptedException {
        Intent prompt = pending("permission prompt").intent;
        String[] names = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        answer("permission prompt", Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Google's sign-in screen: the user signs in and allows the scopes; the account is kept as Google sign-in keeps it. */
    static void signInToGoogle(Collection<Scope> allowed) throws InterruptedException {
        GoogleSignInAccount account = GoogleSignInAccount.zaa("100", null, "paul.patient@example.org", "Paul PATIENT", "Paul",
                "PATIENT", null, Long.MAX_VALUE / 1000, "100", new HashSet<>(allowed));
        Storage.getInstance(RuntimeEnvironment.getApplication()).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN);
        answer("Google sign-in", Activity.RESULT_OK, new Intent());
    }

    /** Firebase's delivery of a push to the app's messaging service: its data and the title and text to show. */
    static void deliverPush(String originalNotificationId, String title, String body) throws InterruptedException {
        Bundle data = new Bundle();
        data.putString("originalNotificationId", originalNotificationId);
        data.putString("gcm.n.e", "1");
        data.putString("gcm.notification.title", title);
        data.putString("gcm.notification.body", body);
        Robolectric.buildService(CustomFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        AppStart.idle(500);
    }

    /** Taps the system notification of that title: its intent is sent, and Android hands it to the running MainActivity (single task). */
    static void tapNotification(String title) throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 100; i++) {
            for (Notification posted : shadowOf(manager).getAllNotifications()) {
                if (title.contentEquals(posted.extras.getCharSequence(Notification.EXTRA_TITLE))) {
                    posted.contentIntent.send();
                    AppStart.controller.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
                    AppStart.idle(300);
                    return;
                }
            }
            AppStart.idle(100);
        }
        throw new AssertionError("no notification " + title);
    }

    /** The screen that the app started for a result. */
    private static ShadowActivity.IntentForResult pending(String what) {
        ShadowActivity.IntentForResult started = shadowOf((Activity) Services.getMainActivity()).getNextStartedActivityForResult();
        if (started == null) {
            throw new AssertionError("no " + what);
        }
        return started;
    }

    /** That screen's result, as Android hands it back to the app. */
    private static void answer(String what, int code, Intent result) throws InterruptedException {
        shadowOf((Activity) Services.getMainActivity()).receiveResult(pending(what).intent, code, result);
        AppStart.idle(300);
    }

    /** The files app's provider: the files that it was given, with their name, size and type. */
    public static final class FilesProvider extends ContentProvider {
        static final Map<String, String> TYPES = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return TYPES.get(uri.getLastPathSegment());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {file(uri).getName(), file(uri).length()});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        private File file(Uri uri) {
            return new File(getContext().getExternalCacheDir(), uri.getLastPathSegment());
        }
    }
}
