package fr.jaltetra.ideocm;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedView;
import fr.jaltetra.ideocm.presentation.ribs.PresentationView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README, Start), not a test: surefire's default includes leave it out. It plays the host's part
 * only: starts MainActivity as the tests do (AppStart), lets the main looper run until the first screen has settled,
 * prints the screen's name and its visible texts, and writes the windows drawn to a PNG (target/app-screen.png, or
 * -Dlauncher.png=FILE).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        try {
            AppStart.launch();
            View screen = null;
            Dialog dialog = null;
            for (int i = 0; i < 500 && screen == null && (dialog == null || !dialog.isShowing()); i++) {
                AppStart.idle(20);
                screen = AppStart.find(AppStart.screen(), PresentationView.class);
                if (screen == null) screen = AppStart.find(AppStart.screen(), NotConnectedView.class);
                dialog = ShadowDialog.getLatestDialog();
            }
            AppStart.idle(1000);
            System.out.println("Screen: " + (screen != null ? screen.getClass().getName()
                    : dialog != null && dialog.isShowing() ? "a dialog" : "no onboarding, login or dialog after 10 s"));
            File png = new File(System.getProperty("launcher.png", "target/app-screen.png"));
            Bitmap bitmap = Drawings.draw();
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                Rect frame = new Rect();
                Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                        new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), frame);
                System.out.println("Window \"" + params.getTitle() + "\" at " + frame.toShortString());
                printTexts(window, "  ");
            }
            Drawings.write(bitmap, png);
            System.out.println("Screenshot: " + png.getAbsolutePath()
                    + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        } finally {
            AppStart.stop();
        }
    }

    /** Prints the app's own views shown (the screens) and, under them, the text (or, when empty, the hint) of each
     *  TextView, Button and EditText shown, in layout order. */
    private static void printTexts(View view, String indent) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view.getClass().getName().startsWith("fr.jaltetra.ideocm.")) {
            System.out.println(indent + view.getClass().getSimpleName());
            indent += "  ";
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }
}
