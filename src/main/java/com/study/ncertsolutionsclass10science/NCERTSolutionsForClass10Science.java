/*
 * Shows a two-level list of sixteen science chapters, each expanding into its exercise, page-wise
 * solution and exemplar documents, and opens the OpenPdf activity for the document a user taps.
 * onCreate first fills listDataHeader and listDataChild through prepareListData, then hands both
 * to the ExpandableListAdapter, so the data must exist before the adapter is built. A child tap
 * turns its group position into a header string, uses that string as the key into listDataChild,
 * and sends the matching Chapter's path and display name as intent extras. A banner ad loads at
 * start, and pressing back opens a rating dialog instead of leaving the screen.
 */
package com.study.ncertsolutionsclass10science;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.study.ncertsolutionsclass10science.model.Chapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NCERTSolutionsForClass10Science extends AppCompatActivity
{
	private AdView mAdView;
	private AdRequest adRequest;
	/**
	 * Built from listDataHeader and listDataChild in onCreate; it gets the same list and map
	 * objects that the child click listener later reads.
	 */
	private ExpandableListAdapter listAdapter;
    private ExpandableListView expListView;
    /**
     * Group titles in display order. The index of each title is the group position the list view
     * reports, so reordering this list reorders both the groups and the lookup in onChildClick.
     */
    private List<String> listDataHeader;
    /**
     * Maps each exact header string from listDataHeader to that chapter's documents. A HashMap
     * keeps no order of its own, so group order comes only from listDataHeader.
     */
    private HashMap<String, List<Chapter>> listDataChild;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
        // The layout must be set before findViewById. Otherwise expListView and mAdView would come
        // back null, and the later setAdapter and loadAd calls would throw.
        setContentView(R.layout.ncert_solutions_for_class_10_science);	
        
        // The cast is needed because findViewById here gives back a plain View.
        expListView = (ExpandableListView) findViewById(R.id.expListView);

        // preparing list data
        prepareListData();

        // Created only after prepareListData has run, because the adapter is given the list and
        // map references as they stand at this point.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);
        
		// The ad view comes from the same layout and gets a default request built with no extra
		// options. The list is already set up before this, so it does not depend on the ad
		// loading.
		mAdView = (AdView) findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                    int groupPosition, long id) {
                // Returning false leaves the click unhandled here, so the list view still expands
                // or collapses the group by its default behaviour.
                return false;
            }
        });

        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // The expand and collapse listeners are registered but have empty bodies, so those
            // events currently trigger nothing extra.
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
                // The Chapter is found in two steps: groupPosition picks the header string, and
                // that string keys into listDataChild before childPosition picks the entry. For
                // example, group 1, child 2 gives "Chapter 2: Acids, Bases and Salts", then the
                // third entry of ch2, so the extras are "ch2/2.soln_page_22_ver_1.pdf" and "Ch 2 -
                // Solutions (Page 22)".
                Intent inte=new Intent();
                // The extras are stored under the keys "filePath" and "fileDisplayName", so
                // OpenPdf has to read them with exactly these keys. Both setClass calls name the
                // same target, so the destination stays OpenPdf.
                inte.setClass(getApplicationContext(),OpenPdf.class).putExtra("filePath",listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getFilePath());
                inte.setClass(getApplicationContext(),OpenPdf.class).putExtra("fileDisplayName",listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getFileDisplayName());
                startActivity(inte);
                // Returning false reports the click as not consumed; the activity has already been
                // started by then.
                return false;
            }
        });
	}
	
	
	/**
	 * Creates a Map of Chapter no. and Chapter Name
	 * Creates ArrayList of chapter with filePath of all solutions of respective chapter
	 */
	private void prepareListData() {
        // Both collections are created anew on each call. A later call therefore builds fresh
        // objects, and an adapter created earlier still holds the old ones.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<Chapter>>();

        // Adding header data
        listDataHeader.add("Chapter 1: Chemical Reactions and Equations");
        // Each header must differ from every other, since it doubles as a map key. Two equal
        // titles would make the second put overwrite the first chapter's documents.
        listDataHeader.add("Chapter 2: Acids, Bases and Salts");
        listDataHeader.add("Chapter 3: Metals and Non – Metals");
        listDataHeader.add("Chapter 4: Carbon and its Compounds");
        listDataHeader.add("Chapter 5: Periodic Classification of Elements");
        listDataHeader.add("Chapter 6: Life Processes");
        listDataHeader.add("Chapter 7: Control and Coordination");
        listDataHeader.add("Chapter 8: How do Organisms Reproduce?");
        listDataHeader.add("Chapter 9: Heredity and Evolution");
        listDataHeader.add("Chapter 10: Light – Reflection and Refraction");
        listDataHeader.add("Chapter 11: Human Eye and Colourful World");
        listDataHeader.add("Chapter 12: Electricity");
        listDataHeader.add("Chapter 13: Magnetic Effect of Electric Current");
        listDataHeader.add("Chapter 14: Sources of Energy");
        listDataHeader.add("Chapter 15: Our Environment");
        listDataHeader.add("Chapter 16: Management of Natural Resources");
        
        // Adding child data
        List<Chapter> ch1 = new ArrayList<Chapter>();
        // Each chapter list follows the same pattern: the exercise first, then one solutions entry
        // per textbook page in ascending order, then the exemplar and its answers last. The first
        // argument is a path under a chapter folder, and the second is the label shown to the
        // user. List sizes vary from four entries for chapter 11 to eleven for chapter 13.
        ch1.add(new Chapter("ch1/1.exer_ver_1.pdf","Ch 1 - Exercise"));
        ch1.add(new Chapter("ch1/1.soln_page_6_ver_1.pdf","Ch 1 - Solutions (Page 6)"));
        ch1.add(new Chapter("ch1/1.soln_page_10_ver_1.pdf","Ch 1 - Solutions (Page 10)"));
        ch1.add(new Chapter("ch1/1.soln_page_13_ver_1.pdf","Ch 1 - Solutions (Page 13)"));
        ch1.add(new Chapter("ch1/1.exem_ver_1.pdf","Ch 1 - Exemplar"));
        ch1.add(new Chapter("ch1/1.exemans_ver_1.pdf","Ch 1 - Exemplar Answers"));
        
        List<Chapter> ch2 = new ArrayList<Chapter>();
        ch2.add(new Chapter("ch2/2.exer_ver_1.pdf","Ch 2 - Exercise"));
        ch2.add(new Chapter("ch2/2.soln_page_18_ver_1.pdf","Ch 2 - Solutions (Page 18)"));
        ch2.add(new Chapter("ch2/2.soln_page_22_ver_1.pdf","Ch 2 - Solutions (Page 22)"));
        ch2.add(new Chapter("ch2/2.soln_page_25_ver_1.pdf","Ch 2 - Solutions (Page 25)"));
        ch2.add(new Chapter("ch2/2.soln_page_28_ver_1.pdf","Ch 2 - Solutions (Page 28)"));
        ch2.add(new Chapter("ch2/2.soln_page_33_ver_1.pdf","Ch 2 - Solutions (Page 33)"));
        ch2.add(new Chapter("ch2/2.exem_ver_1.pdf","Ch 2 - Exemplar"));
        ch2.add(new Chapter("ch2/2.exemans_ver_1.pdf","Ch 2 - Exemplar Answers"));
        
        List<Chapter> ch3 = new ArrayList<Chapter>();
        ch3.add(new Chapter("ch3/3.exer_ver_1.pdf","Ch 3 - Exercise"));
        ch3.add(new Chapter("ch3/3.soln_page_40_ver_1.pdf","Ch 3 - Solutions (Page 40)"));
        ch3.add(new Chapter("ch3/3.soln_page_46_ver_1.pdf","Ch 3 - Solutions (Page 46)"));
        ch3.add(new Chapter("ch3/3.soln_page_49_ver_1.pdf","Ch 3 - Solutions (Page 49)"));
        ch3.add(new Chapter("ch3/3.soln_page_53_ver_1.pdf","Ch 3 - Solutions (Page 53)"));
        ch3.add(new Chapter("ch3/3.soln_page_55_ver_1.pdf","Ch 3 - Solutions (Page 55)"));
        ch3.add(new Chapter("ch3/3.exem_ver_1.pdf","Ch 3 - Exemplar"));
        ch3.add(new Chapter("ch3/3.exemans_ver_1.pdf","Ch 3 - Exemplar Answers"));

        List<Chapter> ch4 = new ArrayList<Chapter>();
        ch4.add(new Chapter("ch4/4.exer_ver_1.pdf","Ch 4 - Exercise"));
        ch4.add(new Chapter("ch4/4.soln_page_61_ver_1.pdf","Ch 4 - Solutions (Page 61)"));
        ch4.add(new Chapter("ch4/4.soln_page_68_ver_1.pdf","Ch 4 - Solutions (Page 68)"));
        ch4.add(new Chapter("ch4/4.soln_page_71_ver_1.pdf","Ch 4 - Solutions (Page 71)"));
        ch4.add(new Chapter("ch4/4.soln_page_74_ver_1.pdf","Ch 4 - Solutions (Page 74)"));
        ch4.add(new Chapter("ch4/4.soln_page_76_ver_1.pdf","Ch 4 - Solutions (Page 76)"));
        ch4.add(new Chapter("ch4/4.exem_ver_1.pdf","Ch 4 - Exemplar"));
        ch4.add(new Chapter("ch4/4.exemans_ver_1.pdf","Ch 4 - Exemplar Answers"));        
        
        List<Chapter> ch5 = new ArrayList<Chapter>();
        ch5.add(new Chapter("ch5/5.exer_ver_1.pdf","Ch 5 - Exercise"));
        ch5.add(new Chapter("ch5/5.soln_page_81_ver_1.pdf","Ch 5 - Solutions (Page 81)"));
        ch5.add(new Chapter("ch5/5.soln_page_85_ver_1.pdf","Ch 5 - Solutions (Page 85)"));
        ch5.add(new Chapter("ch5/5.soln_page_90_ver_1.pdf","Ch 5 - Solutions (Page 90)"));
        ch5.add(new Chapter("ch5/5.exem_ver_1.pdf","Ch 5 - Exemplar"));
        ch5.add(new Chapter("ch5/5.exemans_ver_1.pdf","Ch 5 - Exemplar Answers"));
        
        List<Chapter> ch6 = new ArrayList<Chapter>();
        ch6.add(new Chapter("ch6/6.exer_ver_1.pdf","Ch 6 - Exercise"));
        ch6.add(new Chapter("ch6/6.soln_page_95_ver_1.pdf","Ch 6 - Solutions (Page 95)"));
        ch6.add(new Chapter("ch6/6.soln_page_101_ver_1.pdf","Ch 6 - Solutions (Page 101)"));
        ch6.add(new Chapter("ch6/6.soln_page_105_ver_1.pdf","Ch 6 - Solutions (Page 105)"));
        ch6.add(new Chapter("ch6/6.soln_page_110_ver_1.pdf","Ch 6 - Solutions (Page 110)"));
        ch6.add(new Chapter("ch6/6.soln_page_112_ver_1.pdf","Ch 6 - Solutions (Page 112)"));
        ch6.add(new Chapter("ch6/6.exem_ver_1.pdf","Ch 6 - Exemplar"));
        ch6.add(new Chapter("ch6/6.exemans_ver_1.pdf","Ch 6 - Exemplar Answers"));
        
        List<Chapter> ch7 = new ArrayList<Chapter>();
        ch7.add(new Chapter("ch7/7.exer_ver_1.pdf","Ch 7 - Exercise"));
        ch7.add(new Chapter("ch7/7.soln_page_119_ver_1.pdf","Ch 7 - Solutions (Page 119)"));
        ch7.add(new Chapter("ch7/7.soln_page_122_ver_1.pdf","Ch 7 - Solutions (Page 122)"));
        ch7.add(new Chapter("ch7/7.soln_page_125_ver_1.pdf","Ch 7 - Solutions (Page 125)"));
        ch7.add(new Chapter("ch7/7.exem_ver_1.pdf","Ch 7 - Exemplar"));
        ch7.add(new Chapter("ch7/7.exemans_ver_1.pdf","Ch 7 - Exemplar Answers"));
        
        List<Chapter> ch8 = new ArrayList<Chapter>();
        ch8.add(new Chapter("ch8/8.exer_ver_1.pdf","Ch 8 - Exercise"));
        ch8.add(new Chapter("ch8/8.soln_page_128_ver_1.pdf","Ch 8 - Solutions (Page 128)"));
        ch8.add(new Chapter("ch8/8.soln_page_133_ver_1.pdf","Ch 8 - Solutions (Page 133)"));
        ch8.add(new Chapter("ch8/8.soln_page_140_ver_1.pdf","Ch 8 - Solutions (Page 140)"));
        ch8.add(new Chapter("ch8/8.exem_ver_1.pdf","Ch 8 - Exemplar"));
        ch8.add(new Chapter("ch8/8.exemans_ver_1.pdf","Ch 8 - Exemplar Answers"));
        
        List<Chapter> ch9 = new ArrayList<Chapter>();
        ch9.add(new Chapter("ch9/9.exer_ver_1.pdf","Ch 9 - Exercise"));
        ch9.add(new Chapter("ch9/9.soln_page_143_ver_1.pdf","Ch 9 - Solutions (Page 143)"));
        ch9.add(new Chapter("ch9/9.soln_page_147_ver_1.pdf","Ch 9 - Solutions (Page 147)"));
        ch9.add(new Chapter("ch9/9.soln_page_150_ver_1.pdf","Ch 9 - Solutions (Page 150)"));
        ch9.add(new Chapter("ch9/9.soln_page_151_ver_1.pdf","Ch 9 - Solutions (Page 151)"));
        ch9.add(new Chapter("ch9/9.soln_page_156_ver_1.pdf","Ch 9 - Solutions (Page 156)"));
        ch9.add(new Chapter("ch9/9.soln_page_158_ver_1.pdf","Ch 9 - Solutions (Page 158)"));
        ch9.add(new Chapter("ch9/9.exem_ver_1.pdf","Ch 9 - Exemplar"));
        ch9.add(new Chapter("ch9/9.exemans_ver_1.pdf","Ch 9 - Exemplar Answers"));
        
        List<Chapter> ch10 = new ArrayList<Chapter>();
        ch10.add(new Chapter("ch10/10.exer_ver_1.pdf","Ch 10 - Exercise"));
        ch10.add(new Chapter("ch10/10.soln_page_168_ver_1.pdf","Ch 10 - Solutions (Page 168)"));
        ch10.add(new Chapter("ch10/10.soln_page_171_ver_1.pdf","Ch 10 - Solutions (Page 171)"));
        ch10.add(new Chapter("ch10/10.soln_page_176_ver_1.pdf","Ch 10 - Solutions (Page 176)"));
        ch10.add(new Chapter("ch10/10.soln_page_184_ver_1.pdf","Ch 10 - Solutions (Page 184)"));
        ch10.add(new Chapter("ch10/10.exem_ver_1.pdf","Ch 10 - Exemplar"));
        ch10.add(new Chapter("ch10/10.exemans_ver_1.pdf","Ch 10 - Exemplar Answers"));
        
        List<Chapter> ch11 = new ArrayList<Chapter>();
        ch11.add(new Chapter("ch11/11.exer_ver_1.pdf","Ch 11 - Exercise"));
        ch11.add(new Chapter("ch11/11.soln_page_190_ver_1.pdf","Ch 11 - Solutions (Page 190)"));
        ch11.add(new Chapter("ch11/11.exem_ver_1.pdf","Ch 11 - Exemplar"));
        ch11.add(new Chapter("ch11/11.exemans_ver_1.pdf","Ch 11 - Exemplar Answers"));
        
        List<Chapter> ch12 = new ArrayList<Chapter>();
        ch12.add(new Chapter("ch12/12.exer_ver_1.pdf","Ch 12 - Exercise"));
        ch12.add(new Chapter("ch12/12.soln_page_200_ver_1.pdf","Ch 12 - Solutions (Page 200)"));
        ch12.add(new Chapter("ch12/12.soln_page_202_ver_1.pdf","Ch 12 - Solutions (Page 202)"));
        ch12.add(new Chapter("ch12/12.soln_page_209_ver_1.pdf","Ch 12 - Solutions (Page 209)"));
        ch12.add(new Chapter("ch12/12.soln_page_213_ver_1.pdf","Ch 12 - Solutions (Page 213)"));
        ch12.add(new Chapter("ch12/12.soln_page_216_ver_1.pdf","Ch 12 - Solutions (Page 216)"));
        ch12.add(new Chapter("ch12/12.soln_page_218_ver_1.pdf","Ch 12 - Solutions (Page 218)"));
        ch12.add(new Chapter("ch12/12.soln_page_220_ver_1.pdf","Ch 12 - Solutions (Page 220)"));
        ch12.add(new Chapter("ch12/12.exem_ver_1.pdf","Ch 12 - Exemplar"));
        ch12.add(new Chapter("ch12/12.exemans_ver_1.pdf","Ch 12 - Exemplar Answers"));
        
        List<Chapter> ch13 = new ArrayList<Chapter>();
        ch13.add(new Chapter("ch13/13.exer_ver_1.pdf","Ch 13 - Exercise"));
        ch13.add(new Chapter("ch13/13.soln_page_224_ver_1.pdf","Ch 13 - Solutions (Page 224)"));
        ch13.add(new Chapter("ch13/13.soln_page_228_ver_1.pdf","Ch 13 - Solutions (Page 228)"));
        ch13.add(new Chapter("ch13/13.soln_page_229_ver_1.pdf","Ch 13 - Solutions (Page 229)"));
        ch13.add(new Chapter("ch13/13.soln_page_231_ver_1.pdf","Ch 13 - Solutions (Page 231)"));
        ch13.add(new Chapter("ch13/13.soln_page_233_ver_1.pdf","Ch 13 - Solutions (Page 233)"));
        ch13.add(new Chapter("ch13/13.soln_page_236_ver_1.pdf","Ch 13 - Solutions (Page 236)"));
        ch13.add(new Chapter("ch13/13.soln_page_237_ver_1.pdf","Ch 13 - Solutions (Page 237)"));
        ch13.add(new Chapter("ch13/13.soln_page_238_ver_1.pdf","Ch 13 - Solutions (Page 238)"));
        ch13.add(new Chapter("ch13/13.exem_ver_1.pdf","Ch 13 - Exemplar"));
        ch13.add(new Chapter("ch13/13.exemans_ver_1.pdf","Ch 13 - Exemplar Answers"));
        
        List<Chapter> ch14 = new ArrayList<Chapter>();
        ch14.add(new Chapter("ch14/14.exer_ver_1.pdf","Ch 14 - Exercise"));
        ch14.add(new Chapter("ch14/14.soln_page_243_ver_1.pdf","Ch 14 - Solutions (Page 243)"));
        ch14.add(new Chapter("ch14/14.soln_page_248_ver_1.pdf","Ch 14 - Solutions (Page 248)"));
        // Two documents share page 253, so the path and the label carry an a or b suffix to keep
        // the two entries apart.
        ch14.add(new Chapter("ch14/14.soln_page_253_a_ver_1.pdf","Ch 14 - Solutions (Page 253 a)"));
        ch14.add(new Chapter("ch14/14.soln_page_253_b_ver_1.pdf","Ch 14 - Solutions (Page 253 b)"));
        ch14.add(new Chapter("ch14/14.soln_page_254_ver_1.pdf","Ch 14 - Solutions (Page 254)"));
        ch14.add(new Chapter("ch14/14.exem_ver_1.pdf","Ch 14 - Exemplar"));
        ch14.add(new Chapter("ch14/14.exemans_ver_1.pdf","Ch 14 - Exemplar Answers"));
        
        List<Chapter> ch15 = new ArrayList<Chapter>();
        ch15.add(new Chapter("ch15/15.exer_ver_1.pdf","Ch 15 - Exercise"));
        ch15.add(new Chapter("ch15/15.soln_page_257_ver_1.pdf","Ch 15 - Solutions (Page 257)"));
        ch15.add(new Chapter("ch15/15.soln_page_261_ver_1.pdf","Ch 15 - Solutions (Page 261)"));
        ch15.add(new Chapter("ch15/15.soln_page_264_ver_1.pdf","Ch 15 - Solutions (Page 264)"));
        ch15.add(new Chapter("ch15/15.exem_ver_1.pdf","Ch 15 - Exemplar"));
        ch15.add(new Chapter("ch15/15.exemans_ver_1.pdf","Ch 15 - Exemplar Answers"));
        
        List<Chapter> ch16 = new ArrayList<Chapter>();
        ch16.add(new Chapter("ch16/16.exer_ver_1.pdf","Ch 16 - Exercise"));
        ch16.add(new Chapter("ch16/16.soln_page_269_ver_1.pdf","Ch 16 - Solutions (Page 269)"));
        ch16.add(new Chapter("ch16/16.soln_page_273_ver_1.pdf","Ch 16 - Solutions (Page 273)"));
        ch16.add(new Chapter("ch16/16.soln_page_276_ver_1.pdf","Ch 16 - Solutions (Page 276)"));
        ch16.add(new Chapter("ch16/16.exem_ver_1.pdf","Ch 16 - Exemplar"));
        ch16.add(new Chapter("ch16/16.exemans_ver_1.pdf","Ch 16 - Exemplar Answers"));
        
        // Keys are read back from listDataHeader by index rather than retyped, so map keys always
        // equal the header strings. Each index must match its list, from get(0) with ch1 up to
        // get(15) with ch16. HashMap.get returns null for a header that was never put here, and
        // the child lookup in onChildClick would then fail.
        listDataChild.put(listDataHeader.get(0), ch1); // Header, Child data
        listDataChild.put(listDataHeader.get(1), ch2);
        listDataChild.put(listDataHeader.get(2), ch3);
        listDataChild.put(listDataHeader.get(3), ch4);
        listDataChild.put(listDataHeader.get(4), ch5);
        listDataChild.put(listDataHeader.get(5), ch6);
        listDataChild.put(listDataHeader.get(6), ch7);
        listDataChild.put(listDataHeader.get(7), ch8);
        listDataChild.put(listDataHeader.get(8), ch9);
        listDataChild.put(listDataHeader.get(9), ch10);
        listDataChild.put(listDataHeader.get(10), ch11);
        listDataChild.put(listDataHeader.get(11), ch12);
        listDataChild.put(listDataHeader.get(12), ch13);
        listDataChild.put(listDataHeader.get(13), ch14);
        listDataChild.put(listDataHeader.get(14), ch15);
        listDataChild.put(listDataHeader.get(15), ch16);
    }
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the back key never closes the screen by itself.
		// Only the dialog's Rate US and Exit App buttons end the activity.
		exitApp();
		
	}
	
	/**
	 * Builds a three-button dialog. Cancel only closes the dialog, Rate US opens the app's store
	 * page and finishes, and Exit App sends the task to the background and finishes.
	 */
	private void exitApp(){

		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("RATE US");
		alert.setMessage("Provide feedback and Rate the App! Help us to improve the App.");
		alert.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		}

	});

		alert.setPositiveButton("Rate US", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {//code for redirection to Google Play

		// The store address is built from getPackageName, so it follows whatever package the app
		// is installed under, with no hard-coded id.
		Uri uri= Uri.parse("market://details?id=" + getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// The market scheme needs an installed app that can handle it. If none can, startActivity
		// throws ActivityNotFoundException, and the catch opens the same page through a web
		// address instead.
		try {   
			startActivity(intent);
		}catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
		}
		dialog.dismiss();
		// finish runs after either launch attempt, so once a user picks Rate US this activity is
		// already closed when they return.
		finish();
		}
		});

		alert.setNegativeButton("Exit App", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
		// moveTaskToBack(true) hides the whole task before finish closes this activity, so the
		// user lands on whatever was showing behind the app.
		moveTaskToBack(true);
		dialog.dismiss();
		finish();
		}
		});
		// show builds and displays a dialog from the builder by itself; the dialog returned by
		// create is not kept.
		alert.create();
		alert.show();
	}
}
