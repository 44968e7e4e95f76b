package fr.jaltetra.ideocm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws the screens a test passes through, as the user sees them (README, Start): with -Ddraw=DIR and
 * -Drobolectric.graphicsMode=NATIVE, each step that waits for a view writes the windows shown to DIR/NNN-step.png
 * (a screen drawn once, however often it is waited on) and, beside it, the texts shown with their places and the
 * texts that cover another. Without -Ddraw it does nothing.
 */
final class Drawings {

    private Drawings() {
    }

    private static int count;
    private static int lastDrawn;

    /** Draws the windows shown now, unless they look as last drawn. */
    static void step(String name) {
        String dir = System.getProperty("draw");
        if (dir == null) return;
        try {
            Bitmap bitmap = draw();
            IntBuffer pixels = IntBuffer.allocate(bitmap.getWidth() * bitmap.getHeight());
            bitmap.copyPixelsToBuffer(pixels);
            int hash = Arrays.hashCode(pixels.array());
            if (hash == lastDrawn) return;
            lastDrawn = hash;
            String step = name.replaceAll("[^A-Za-z0-9_]+", "_");
            String base = String.format("%03d-%s", ++count, step.substring(0, Math.min(step.length(), 40)));
            new File(dir).mkdirs();
            write(bitmap, new File(dir, base + ".png"));
            try (PrintWriter out = new PrintWriter(new File(dir, base + ".txt"), "UTF-8")) {
                List<Object[]> texts = new ArrayList<>();
                for (View window : WindowManagerGlobal.getInstance().getWindowViews()) texts(window, texts);
                for (Object[] text : texts) out.println(((Rect) text[0]).toShortString() + " " + text[1]);
                if (System.getProperty("tree") != null) for (View window : WindowManagerGlobal.getInstance().getWindowViews()) tree(window, out, "");
                for (int i = 0; i < texts.size(); i++) {
                    for (int j = i + 1; j < texts.size(); j++) {
                        if (Rect.intersects((Rect) texts.get(i)[0], (Rect) texts.get(j)[0])) {
                            out.println("COVERS: " + texts.get(i)[1] + " / " + texts.get(j)[1]);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The windows shown (the activity's, then any dialog), placed and dimmed as the window manager does, 320x470. */
    static Bitmap draw() {
        View decor = AppStart.screen();
        if (decor.getWidth() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 320, 470);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            // the next frame's layout pass, which the paused clock has not run yet (a view just shown still lies at 0x0)
            if (window.isLayoutRequested() && window.getWidth() > 0) {
                window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
                window.layout(window.getLeft(), window.getTop(), window.getRight(), window.getBottom());
            }
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            Rect frame = new Rect();
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), frame);
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    static void write(Bitmap bitmap, File png) throws IOException {
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String name(View view) {
        if (view.getId() == View.NO_ID) return "";
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return "";
        }
    }

    /** Each text view, button and field shown with text (or a hint), with its place on the screen, in layout order. */
    private static void texts(View view, List<Object[]> texts) {
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown)) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence words = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (words != null && words.length() > 0) {
                texts.add(new Object[] {shown, view.getClass().getSimpleName() + " \"" + words + "\"" + name(view)});
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), texts);
        }
    }

    static void tree(View v, PrintWriter out, String ind) {
        if (v.getVisibility() == View.GONE) return;
        int[] loc = new int[2]; v.getLocationInWindow(loc);
        String bg = v.getBackground() == null ? "" : " bg=" + v.getBackground().getClass().getSimpleName()
            + (v.getBackground() instanceof android.graphics.drawable.ColorDrawable ? String.format("#%08x", ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor()) : "");
        out.println("TREE " + ind + v.getClass().getSimpleName() + name(v) + " [" + loc[0] + "," + loc[1] + " " + v.getWidth() + "x" + v.getHeight() + "]"
            + (v.getVisibility() == View.INVISIBLE ? " INVISIBLE" : "") + bg
            + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
        if (v instanceof ViewGroup) { ViewGroup g = (ViewGroup) v; for (int i = 0; i < g.getChildCount(); i++) tree(g.getChildAt(i), out, ind + "  "); }
    }
}
