/*
 * Displays one PDF from the app's assets, named by the filePath extra and captioned by
 * fileDisplayName, alongside a banner ad and an interstitial ad. The PDF view calls back into this
 * activity. onPageChanged keeps the current page and updates the title, and onInitiallyRendered
 * fits the page to the screen width after the first render. The interstitial is requested again
 * after each close, so a fresh one can appear on the next back press.
 */
package com.study.class11mathsncertsolutionspart2hindimedium;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class OpenPdf extends AppCompatActivity implements OnPageChangeListener, OnRenderListener {

    private InterstitialAd mInterstitialAd;
    private PDFView pdfView;
    /**
     * Zero-based page index; it is 0 when the document loads, so the first page opens, and it then
     * follows page changes.
     */
    private int pageNumber = 0;
    private String filePath = "", fileDisplayName = "";
    private AdView mAdView;
    private AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.open_pdf);

        // Both keys match the ones MathsClass11NCERTSolutionsPart2 puts on the intent.
        filePath = this.getIntent().getExtras().getString("filePath");
        fileDisplayName = this.getIntent().getExtras().getString("fileDisplayName");

        setTitle(fileDisplayName);

        pdfView = (PDFView) findViewById(R.id.pdfView);

        pdfView.useBestQuality(true);
        // filePath is resolved inside the app's assets. This activity is registered for both
        // page-change and render callbacks, and the file is opened with the password given in the
        // chain.
        pdfView.fromAsset(filePath)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .onRender(this)
                .enableAnnotationRendering(false)
                .password("N:s)y}7NE3fv^KM!")
                .enableAntialiasing(true)
                .load();

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // A new ad is requested once the shown one is dismissed, so isLoaded can become
                // true again before the next back press.
                mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
            }
        });

        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // page is zero-based, so it is shown plus one: page 0 of 12 gives the title "name, Page
        // 1/12".
        setTitle(String.format("%s, Page %s/%s", fileDisplayName, page + 1, pageCount));
    }

    @Override
    public void onInitiallyRendered(int pages, float pageWidth, float pageHeight) {
        pdfView.fitToWidth();
    }

    @Override
    public void onBackPressed() {
        // The ad is shown only if it has finished loading; the back navigation below proceeds
        // either way.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        super.onBackPressed();
    }
}
