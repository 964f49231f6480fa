/*
 * Shows an expandable list of chapters 10 to 16, each opening to one solutions entry; tapping an
 * entry starts OpenPdf with that entry's asset path and caption. onCreate builds the data with
 * prepareListData before handing it to ExpandableListAdapter. The child-click handler later reads
 * the same listDataHeader and listDataChild fields by position, so they must keep the order the
 * adapter was given. A banner ad is loaded with a G content-rating cap, and pressing back opens a
 * rate-or-exit dialog instead of closing.
 */
package com.study.class11mathsncertsolutionspart2hindimedium;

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
import com.study.class11mathsncertsolutionspart2hindimedium.model.Chapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MathsClass11NCERTSolutionsPart2 extends AppCompatActivity {

    private ExpandableListAdapter listAdapter;
    private ExpandableListView expListView;
    /**
     * Group titles in display order; a group's position indexes this list, and its string is the
     * key into listDataChild.
     */
    private List<String> listDataHeader;
    /**
     * Maps each header string to its child entries, so headers must be distinct or a later put
     * replaces an earlier group's children.
     */
    private HashMap<String, List<Chapter>> listDataChild;
    private AdView mAdView;
    private AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ncert_solutions_for_class_11_maths_part_2_hindi_medium);

        // get the listview
        expListView = (ExpandableListView) findViewById(R.id.expListView);

        // preparing list data
        prepareListData();

        // The adapter receives the collections filled by prepareListData above; building it before
        // that call would pass null fields.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        // Network extras asking AdMob to serve only ads rated G or lower; OpenPdf builds the same
        // kind of bundle for its ads.
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);

        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false leaves the tap unhandled here, so the list performs its default
                // expand or collapse.
                return false;
            }
        });

        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        // Listview Group collapsed listener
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
                // The group position picks the header string, which keys listDataChild, and the
                // child position picks the Chapter; for example group 2, child 0 sends ch12.pdf.
                // Both extras go on the same intent, under the names OpenPdf reads in its
                // onCreate.
                Intent inte = new Intent();
                inte.setClass(getApplicationContext(), OpenPdf.class).putExtra("filePath", listDataChild
                        .get(listDataHeader.get(groupPosition)).get(childPosition).getFilePath());
                inte.setClass(getApplicationContext(), OpenPdf.class).putExtra("fileDisplayName", listDataChild
                        .get(listDataHeader.get(groupPosition)).get(childPosition).getFileDisplayName());
                startActivity(inte);
                return false;
            }
        });
    }

    /**
     * Fills the seven chapter headings and pairs each by index with a one-item list holding the
     * PDF asset name and caption, so header i maps to chapter 10+i; for example, index 3 maps to
     * ch13.pdf.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<Chapter>>();
        listDataHeader.add("अध्याय 10: सरल रेखाएँ");
        listDataHeader.add("अध्याय 11: शांकव परिच्छेदन");
        listDataHeader.add("अध्याय 12: त्रिविमीय ज्यामिति का परिचय");
        listDataHeader.add("अध्याय 13: सीमा और अवकलज");
        listDataHeader.add("अध्याय 14: गणितीय विवेचन");
        listDataHeader.add("अध्याय 15: सांख्यिकी");
        listDataHeader.add("अध्याय 16: प्रायिकता ");
        List<Chapter> ch10 = new ArrayList<>();
        ch10.add(new Chapter("ch10.pdf", "अध्याय 10 उत्तरमाला"));
        List<Chapter> ch11 = new ArrayList<>();
        ch11.add(new Chapter("ch11.pdf", "अध्याय 11 उत्तरमाला"));
        List<Chapter> ch12 = new ArrayList<>();
        ch12.add(new Chapter("ch12.pdf", "अध्याय 12 उत्तरमाला"));
        List<Chapter> ch13 = new ArrayList<>();
        ch13.add(new Chapter("ch13.pdf", "अध्याय 13 उत्तरमाला"));
        List<Chapter> ch14 = new ArrayList<>();
        ch14.add(new Chapter("ch14.pdf", "अध्याय 14 उत्तरमाला"));
        List<Chapter> ch15 = new ArrayList<>();
        ch15.add(new Chapter("ch15.pdf", "अध्याय 15 उत्तरमाला"));
        List<Chapter> ch16 = new ArrayList<>();
        ch16.add(new Chapter("ch16.pdf", "अध्याय 16 उत्तरमाला"));

        // Keys come from listDataHeader.get(i) rather than repeated literals, so each key matches
        // its header exactly, including the trailing space in the last heading.
        listDataChild.put(listDataHeader.get(0), ch10); // Header, Child data
        listDataChild.put(listDataHeader.get(1), ch11);
        listDataChild.put(listDataHeader.get(2), ch12);
        listDataChild.put(listDataHeader.get(3), ch13);
        listDataChild.put(listDataHeader.get(4), ch14);
        listDataChild.put(listDataHeader.get(5), ch15);
        listDataChild.put(listDataHeader.get(6), ch16);
    }

    /**
     * Back never leaves directly; it opens the rating dialog, and the activity ends only through
     * that dialog's Rate US or Exit App buttons.
     */
    public void onBackPressed() {
        exitApp();
    }

    private void exitApp() {
        AlertDialog.Builder alert = new AlertDialog.Builder(MathsClass11NCERTSolutionsPart2.this);
        alert.setTitle("RATE US");
        alert.setMessage("Provide feedback and Rate the App! Help us to improve the App.");
        alert.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.setPositiveButton("Rate US",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // The market: scheme targets an installed store app; if no app can handle
                        // it, the catch opens the same listing as a web page instead.
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                        // The dialog is dismissed and the activity finished after the store is
                        // launched, so returning from the store does not land back on this list.
                        dialog.dismiss();
                        finish();
                    }
                });

        alert.setNegativeButton("Exit App",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Moves the whole task behind other apps, then finish ends this activity.
                        moveTaskToBack(true);
                        dialog.dismiss();
                        finish();
                    }
                });
        alert.create();
        alert.show();
    }
}
