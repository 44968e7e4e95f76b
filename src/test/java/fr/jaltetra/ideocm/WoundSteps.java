package fr.jaltetra.ideocm;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import com.google.zxing.client.android.Intents;
import fr.jaltetra.ideocm.wound.ribs.woundPhotoList.WoundPhotoListView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

/** The wound tests' steps: the Plaies rubric under Plus; the phone's camera and QR-code scanner answering the app. */
final class WoundSteps {

    private WoundSteps() {
    }

    /** Plus, then Plaies at the end of its list: the photo list. */
    static WoundPhotoListView open() throws InterruptedException {
        HeSteps.openMore("Plaies");
        return AppStart.waitFor(WoundPhotoListView.class);
    }

    /** The add button's "take a picture": a camera app installed and allowed, which writes a JPEG where the app asks; the form shows. */
    static void takePhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(camera, capture);
        AppStart.waitFor(R.id.mainFab).performClick();
        AppStart.tap("Prendre une photo");
        ShadowActivity.IntentForResult started = shadowOf(AppStart.controller.get()).getNextStartedActivityForResult();
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The app's file provider maps external_files to the app's external files directory.
        try (OutputStream out = new FileOutputStream(new File(app.getExternalFilesDir(null), output.getPath().substring("/external_files/".length())))) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(AppStart.controller.get()).receiveResult(started.intent, Activity.RESULT_OK, null);
        AppStart.waitFor(R.id.iv_qrCodeIcon);
    }

    /** The form's QR-code icon: the scanner reads that code. */
    static void scanCode(String code) throws InterruptedException {
        AppStart.waitFor(R.id.iv_qrCodeIcon).performClick();
        AppStart.idle(200);
        ShadowActivity.IntentForResult started = shadowOf(AppStart.controller.get()).getNextStartedActivityForResult();
        shadowOf(AppStart.controller.get()).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        AppStart.idle(200);
    }
}
