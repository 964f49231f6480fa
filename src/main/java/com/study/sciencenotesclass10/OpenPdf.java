package com.study.sciencenotesclass10;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

/**
 * Shows one PDF from assets, named by the "filePath" extra, with the "fileDisplayName" extra and
 * the page number in the title.
 */
public class OpenPdf extends AppCompatActivity implements OnPageChangeListener, OnRenderListener {

	private PDFView pdfView;
	/**
	 * Only defaultPage in onCreate reads this, before any page change, so every load opens the
	 * first page.
	 */
	private int pageNumber = 0;
	private String filePath = "";
	private String fileDisplayName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.open_pdf);

		// Starting without extras makes getExtras() return null and this throws; a missing key
		// gives null.
		filePath = getIntent().getExtras().getString("filePath");
		fileDisplayName = getIntent().getExtras().getString("fileDisplayName");
		// Set before loading, so the name stays in the title when the PDF cannot be opened.
		setTitle(fileDisplayName);

		pdfView = (PDFView) findViewById(R.id.pdfView);
		pdfView.useBestQuality(true);
		pdfView.fromAsset(filePath)
				.enableSwipe(true)
				.swipeHorizontal(false)
				.enableDoubletap(true)
				.defaultPage(pageNumber)
				.onPageChange(this)
				.onRender(this)
				.enableAnnotationRendering(false)
				.enableAntialiasing(true)
				.load();
	}

	@Override
	public void onPageChanged(int page, int pageCount) {
		pageNumber = page;
		// page is zero-based, so the first page shows as "Page 1/<pageCount>".
		setTitle(String.format("%s, Page %s/%s", fileDisplayName, page + 1, pageCount));
	}

	@Override
	public void onInitiallyRendered(int pages, float pageWidth, float pageHeight) {
		pdfView.fitToWidth();
	}
}
