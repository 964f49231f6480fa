// Replacement for the page change listener of android-pdf-viewer (served in no version).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {

    /**
     * Called when the shown page changes; page is zero-based.
     */
    void onPageChanged(int page, int pageCount);
}
