// Replacement for the render listener of android-pdf-viewer (served in no version).
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {

    /**
     * Called once the document is open and the view has its size, with the page count and the
     * first page's size.
     */
    void onInitiallyRendered(int pages, float pageWidth, float pageHeight);
}
