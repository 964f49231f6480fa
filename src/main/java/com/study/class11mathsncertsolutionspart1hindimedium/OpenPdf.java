/*
 * Displays one PDF asset chosen on the list screen, scrolling vertically, with a banner ad and an
 * interstitial ad. onCreate needs the filePath and fileDisplayName extras, because getExtras()
 * returns null without them. It loads the asset into PDFView with this activity registered for
 * page-change and render callbacks. Page changes keep pageNumber and the title current, and
 * pressing back first shows an interstitial if one is loaded.
 */
package com.study.class11mathsncertsolutionspart1hindimedium;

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

public class OpenPdf extends AppCompatActivity
implements OnPageChangeListener, OnRenderListener{
    /**
     * Zero-based page that is passed as defaultPage at load and replaced on every page change.
     */
    private int pageNumber = 0;
    private PDFView pdfView;
    private String filePath = "";
    private String fileDisplayName = "";
    private AdView mAdView;
    private AdRequest adRequest;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_pdf);

        filePath = getIntent().getExtras().getString("filePath");
        fileDisplayName = getIntent().getExtras().getString("fileDisplayName");
        setTitle(fileDisplayName);

        pdfView = (PDFView) findViewById(R.id.pdfView);
        pdfView.useBestQuality(true);
        // fromAsset looks up filePath, such as ch3.pdf, inside the app's assets; pages scroll
        // vertically, and swiping and double-tap zoom are enabled.
        pdfView.fromAsset(filePath)
        .enableSwipe(true) // allows to block changing pages using swipe
        .swipeHorizontal(false)
        .enableDoubletap(true)
        .defaultPage(pageNumber)
        .onPageChange(this)
        .onRender(this)
        .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
        .password("#zH)<,;'w4WBzW\"9")
        .enableAntialiasing(true) // improve rendering a little bit on low-res screens
        .load();

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");

        //Interstitial Ad code
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().
        addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
        // Loading again when the ad closes lets a new ad be ready the next time back is pressed,
        // since a shown interstitial is not reported as loaded again.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().
                addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
            }
        });

        //Banner Ad code
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().
        addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // Shows a one-based page: page 0 of 12 gives "name, Page 1/12".
        setTitle(String.format("%s, Page %s/%s", fileDisplayName, page + 1, pageCount));
    }

    @Override
    public void onInitiallyRendered(int pages, float pageWidth, float pageHeight) {
        // Runs after the first render and scales the page to the view's width.
        pdfView.fitToWidth();
    }
    
    @Override
    public void onBackPressed() {
        // The ad appears only if it is already loaded; super.onBackPressed runs in either case, so
        // the activity finishes behind the interstitial.
        if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        super.onBackPressed();
    }

}
