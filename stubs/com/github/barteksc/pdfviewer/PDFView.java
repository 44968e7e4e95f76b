// Stand-in for android-pdf-viewer's com.github.barteksc.pdfviewer.PDFView (PDF viewer library, not served).
// A PDF view. A plain stand-in: it reads the file or stream it is given, counts the pages and reports the document loaded to its listener; no renderer is rebuilt, so no page is drawn.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    /**
     * A page object of the document: "/Type /Page", not "/Type /Pages".
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private byte[] document;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(final File file) {
        return new Configurator(new Source() {
            @Override
            public InputStream open() throws IOException {
                return new FileInputStream(file);
            }
        });
    }

    public Configurator fromStream(final InputStream stream) {
        return new Configurator(new Source() {
            @Override
            public InputStream open() {
                return stream;
            }
        });
    }

    /**
     * The bytes of the loaded document, null before one has loaded.
     */
    public byte[] getDocument() {
        return document;
    }

    public int getPageCount() {
        return pageCount;
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final Source source;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;

        private Configurator(Source source) {
            this.source = source;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onErrorListener = listener;
            return this;
        }

        /**
         * Reads the whole document and counts its pages, then tells the listener on the main
         * thread. A document that cannot be read is not loaded and the error listener is told.
         */
        public void load() {
            byte[] bytes;
            try (InputStream in = source.open()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                bytes = out.toByteArray();
            } catch (IOException ex) {
                android.util.Log.e("PDFView", "Could not load the document.", ex);
                final OnErrorListener errorListener = onErrorListener;
                if (errorListener != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            errorListener.onError(ex);
                        }
                    });
                }
                return;
            }
            Matcher matcher = PAGE.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
            int pages = 0;
            while (matcher.find()) {
                pages++;
            }
            document = bytes;
            pageCount = pages;
            final OnLoadCompleteListener listener = onLoadCompleteListener;
            final int nbPages = pages;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.loadComplete(nbPages);
                    }
                });
            }
        }
    }
}
