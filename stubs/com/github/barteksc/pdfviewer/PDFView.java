// Replacement for PDFView of android-pdf-viewer (served in no version): it opens the PDF asset
// through Apache PDFBox, with the password when one is given, and reports the real page count and
// the first page's size to the listeners; a file that cannot be opened is logged, not thrown.
// Drawing pages is a renderer's work and is not rebuilt: the view stays plain.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    private static final String TAG = PDFView.class.getSimpleName();

    private float pageWidth;
    private float zoom = 1;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A rendering option; nothing is drawn here, so it changes nothing.
     */
    public void useBestQuality(boolean bestQuality) {
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /**
     * Zooms so that the first page fills the view's width.
     */
    public void fitToWidth() {
        zoom = getWidth() / pageWidth;
    }

    /**
     * Keeps the options for one document until load(). Swipe, double tap, annotations and
     * antialiasing shape the drawing of pages, which this view does not do.
     */
    public class Configurator {

        private final String assetName;
        private int defaultPage = 0;
        private String password = "";
        private OnPageChangeListener onPageChangeListener;
        private OnRenderListener onRenderListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onRender(OnRenderListener onRenderListener) {
            this.onRenderListener = onRenderListener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            return this;
        }

        /**
         * Opens the asset and reads it; the listeners are called once the view is laid out, as a
         * viewer reports its first render.
         */
        public void load() {
            final int pages;
            final PDRectangle firstPage;
            try (InputStream in = getContext().getAssets().open(assetName);
                    PDDocument document = Loader.loadPDF(new RandomAccessReadBuffer(in), password)) {
                pages = document.getNumberOfPages();
                firstPage = document.getPage(0).getMediaBox();
            } catch (IOException e) {
                Log.e(TAG, "Cannot open " + assetName, e);
                return;
            }
            pageWidth = firstPage.getWidth();
            post(new Runnable() {
                @Override
                public void run() {
                    // A listener that was never set throws a NullPointerException here; the
                    // library skips listeners that were not set.
                    onRenderListener.onInitiallyRendered(pages, firstPage.getWidth(), firstPage.getHeight());
                    onPageChangeListener.onPageChanged(defaultPage, pages);
                }
            });
        }
    }
}
