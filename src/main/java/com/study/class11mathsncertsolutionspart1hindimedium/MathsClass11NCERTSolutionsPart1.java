/*
 * Shows nine chapter headings in an expandable list, each with one answer-sheet entry, plus a
 * banner ad, and opens the tapped entry in OpenPdf. onCreate first fills the heading list and the
 * heading-to-entries map through prepareListData, then gives both to the adapter. Later, the
 * child-click handler reads the same two structures by group and child position, so they must stay
 * in step. Pressing back does not leave at once; it opens a rating dialog whose buttons decide
 * what happens next.
 */
package com.study.class11mathsncertsolutionspart1hindimedium;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.study.class11mathsncertsolutionspart1hindimedium.model.Chapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MathsClass11NCERTSolutionsPart1 extends AppCompatActivity {

    private ExpandableListView expListView;
    private ExpandableListAdapter listAdapter;
    /**
     * Headings in display order; index i is both the group position the list shows and the way to
     * find the key into listDataChild.
     */
    private List<String> listDataHeader;
    /**
     * Maps each heading text to its child entries; lookups go through the heading string, so two
     * equal headings would collapse into one key, with the later put winning.
     */
    private HashMap<String, List<Chapter>> listDataChild;
    private AdView mAdView;
    private AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ncert_solutions_for_class_11_maths_part_1_hindi_medium);

        // get the listview
        expListView = (ExpandableListView) findViewById(R.id.expListView);

        // preparing list data
        prepareListData();

        // The adapter gets the same list and map that the click handler indexes later, so
        // prepareListData must run before this line or both would still be null.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        // AdMob extras asking for G-rated ad content through the max_ad_content_rating key; the
        // same bundle is attached to the banner request below.
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");

        //Banner Ad code
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().
        addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);

        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                    int groupPosition, long id) {
                // Returning false leaves the tap unhandled, so the list still does its default
                // expand or collapse of the heading.
                return false;
            }
        });

        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        // Listview Group collasped listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

        // Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                    int groupPosition, int childPosition, long id) {
                // Finds the tapped entry as
                // listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition); for
                // example, group 2, child 0 gives the Chapter for ch3.pdf. OpenPdf reads its path
                // from the filePath extra in its onCreate.
                Intent inte = new Intent();
                inte.setClass(getApplicationContext(), OpenPdf.class).putExtra("filePath", listDataChild.get(listDataHeader.get(groupPosition))
                .get(childPosition).getFilePath());

                // The display name goes in the fileDisplayName extra, which OpenPdf uses as the
                // window title.
                inte.setClass(getApplicationContext(), OpenPdf.class).putExtra("fileDisplayName", listDataChild.get(listDataHeader.get(groupPosition))
                .get(childPosition).getFileDisplayName());

                startActivity(inte);
                return false;
            }
        });
    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<Chapter>>();

        // Adding header data
        listDataHeader.add("अध्याय 1: समुच्चय");
        listDataHeader.add("अध्याय 2: सम्बन्ध एवं फलन");
        listDataHeader.add("अध्याय 3: त्रिकोणमितीय फलन");
        listDataHeader.add("अध्याय 4: गणितीय आगमन का सिद्धांत");
        listDataHeader.add("अध्याय 5: सम्मिश्र संख्याएँ और द्विघातीय समीकरण");
        listDataHeader.add("अध्याय 6: रैखिक असमिकाए");
        listDataHeader.add("अध्याय 7: क्रमचय एवं संचय");
        listDataHeader.add("अध्याय 8: द्विपद प्रमेय");
        listDataHeader.add("अध्याय 9: अनुक्रम तथा श्रेणी");

        // Adding child data to header
        List<Chapter> ch1 = new ArrayList<Chapter>();
        // Each Chapter pairs an asset file name, which OpenPdf later loads with fromAsset, with
        // the label shown under the heading.
        ch1.add(new Chapter("ch1.pdf", "अध्याय 1 उत्तरमाला"));

        List<Chapter> ch2 = new ArrayList<Chapter>();
        ch2.add(new Chapter("ch2.pdf", "अध्याय 2 उत्तरमाला"));

        List<Chapter> ch3 = new ArrayList<Chapter>();
        ch3.add(new Chapter("ch3.pdf", "अध्याय 3 उत्तरमाला"));

        List<Chapter> ch4 = new ArrayList<Chapter>();
        ch4.add(new Chapter("ch4.pdf", "अध्याय 4 उत्तरमाला"));

        List<Chapter> ch5 = new ArrayList<Chapter>();
        ch5.add(new Chapter("ch5.pdf", "अध्याय 5 उत्तरमाला"));

        List<Chapter> ch6 = new ArrayList<Chapter>();
        ch6.add(new Chapter("ch6.pdf", "अध्याय 6 उत्तरमाला"));

        List<Chapter> ch7 = new ArrayList<Chapter>();
        ch7.add(new Chapter("ch7.pdf", "अध्याय 7 उत्तरमाला"));

        List<Chapter> ch8 = new ArrayList<Chapter>();
        ch8.add(new Chapter("ch8.pdf", "अध्याय 8 उत्तरमाला"));

        List<Chapter> ch9 = new ArrayList<Chapter>();
        ch9.add(new Chapter("ch9.pdf", "अध्याय 9 उत्तरमाला"));

        // Each key is read back from listDataHeader rather than typed again, so it is exactly the
        // string the adapter and click handler look up; a heading with no put here would make the
        // click lookup return null.
        listDataChild.put(listDataHeader.get(0), ch1); // Header, Child data
        listDataChild.put(listDataHeader.get(1), ch2);
        listDataChild.put(listDataHeader.get(2), ch3);
        listDataChild.put(listDataHeader.get(3), ch4);
        listDataChild.put(listDataHeader.get(4), ch5);
        listDataChild.put(listDataHeader.get(5), ch6);
        listDataChild.put(listDataHeader.get(6), ch7);
        listDataChild.put(listDataHeader.get(7), ch8);
        listDataChild.put(listDataHeader.get(8), ch9);
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called, so the activity stays open until a dialog button
        // finishes it.
        exitApp();
    }

    private void exitApp()
    {
        // The dialog has three buttons: the neutral one only dismisses, the positive one opens the
        // store listing and finishes, and the negative one moves the task to the background and
        // finishes.
        AlertDialog.Builder alert = new AlertDialog.Builder(MathsClass11NCERTSolutionsPart1.this);
        alert.setTitle("RATE US");
        alert.setMessage("Provide feedback and Rate the App! Help us to improve the App.");
        alert.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.setPositiveButton("Rate US", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The market scheme is opened by an installed store app; if no activity handles
                // it, startActivity throws ActivityNotFoundException and the catch opens the web
                // listing instead.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                try {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                            + MathsClass11NCERTSolutionsPart1.this.getPackageName())));
                }

                // Dismissing before finish keeps the dialog from staying attached to an activity
                // that is closing.
                dialog.dismiss();
                finish();
            }
        });

        alert.setNegativeButton("Exit App", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // moveTaskToBack(true) sends the whole task behind other apps even when this is
                // not its root activity; finish then removes this activity from the task.
                moveTaskToBack(true);
                dialog.dismiss();
                finish();
            }
        });

        alert.create();
        // show() builds the dialog from the builder's settings and displays it.
        alert.show();
    }
}
