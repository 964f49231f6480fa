/*
 * Shows sixteen chapter headings written in Devanagari script, each with one notes entry, and
 * opens the selected entry's PDF in OpenPdf. onCreate loads the layout, fills the header list and
 * the header-to-entries map through prepareListData, passes both to ExpandableListAdapter,
 * requests a banner ad and wires the list listeners. A tapped child is found by looking up its
 * group's header text in the map, and its path and display name travel to OpenPdf as extras. The
 * back key is redirected to a rate-or-exit dialog.
 */
package com.study.sciencenotesclass10hindimedium;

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
import com.study.sciencenotesclass10hindimedium.model.Chapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotesForClass10ScienceHindiMedium extends AppCompatActivity {
	private ExpandableListAdapter listAdapter;
	private ExpandableListView expListView;
	/**
	 * The position of each header in this list is its group position in the view.
	 */
	private List<String> listDataHeader;
	/**
	 * Map keys are the full header strings, trailing spaces included, so a key matches only when
	 * it is identical to its listDataHeader entry.
	 */
	private HashMap<String, List<Chapter>> listDataChild;

	private AdRequest adRequest;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This screen reuses the layout named notes_for_class_10_science, which must contain the
		// expListView and adView ids.
		setContentView(R.layout.notes_for_class_10_science);

		// get the listview
		expListView = (ExpandableListView) findViewById(R.id.expListView);

		// preparing list data
		prepareListData();

		// Can only be built after prepareListData, because it takes both collections as they stand
		// at this point.
		listAdapter = new ExpandableListAdapter(this, listDataHeader,
				listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);

		// Load adv banner
		mAdView = (AdView) findViewById(R.id.adView);
		// A default request with no custom targeting.
		adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Listview Group click listener
		expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Returning false lets the list toggle the group on a header tap.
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
				// Group position maps to a header, the header maps to a child list and child
				// position picks the Chapter; for example group 9, child 0 resolves to
				// "ch10/10.science_notes_ver_1.pdf".
				Intent inte = new Intent();
				inte.setClass(
						NotesForClass10ScienceHindiMedium.this
								.getApplicationContext(), OpenPdf.class).putExtra(
						"filePath",
						listDataChild.get(listDataHeader.get(groupPosition))
								.get(childPosition).getFilePath());

				// The second setClass repeats the same target, so the display name is added to the
				// same intent as the path and both extras reach OpenPdf together.
				inte.setClass(
						NotesForClass10ScienceHindiMedium.this
								.getApplicationContext(), OpenPdf.class).putExtra(
						"fileDisplayName",
						listDataChild.get(listDataHeader.get(groupPosition))
								.get(childPosition).getFileDisplayName());
				// OpenPdf must read the keys "filePath" and "fileDisplayName" exactly as written
				// here.
				startActivity(inte);

				return false;
			}
		});

	}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		// New collections are made on each call, so nothing from an earlier fill remains.
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<Chapter>>();

		// Adding header data
		listDataHeader.add("Chapter 1: रासायनिक अभिक्रियाएं एवं समीकरण");
		listDataHeader.add("Chapter 2: अम्ल, क्षारक एवं लवण");
		// The trailing space is part of this key, and the put for index 2 uses the same string
		// object, so the lookup still matches.
		listDataHeader.add("Chapter 3: धातु एवं अधातु ");
		listDataHeader.add("Chapter 4: कार्बन एवं उसके यौगिक");
		listDataHeader.add("Chapter 5: तत्वों का आवर्त वर्गीकरण");
		listDataHeader.add("Chapter 6: जैव प्रक्रम");
		listDataHeader.add("Chapter 7: नियंत्रण एवं समन्वय");
		listDataHeader.add("Chapter 8: जीव जनन कैसे करते हैं?");
		listDataHeader.add("Chapter 9: आनुवंशिकता एवं जैव विकास");
		listDataHeader.add("Chapter 10: प्रकाश – परावर्तन तथा अपवर्तन");
		listDataHeader.add("Chapter 11: मानव नेत्र तथा रंगबिरंगा संसार");
		listDataHeader.add("Chapter 12: विधुत");
		listDataHeader
				.add("Chapter 13: विधुत धारा के चुंबकीय प्रभाव");
		listDataHeader.add("Chapter 14: ऊर्जा के स्रोत");
		listDataHeader.add("Chapter 15: हमारा पर्यावरण");
		listDataHeader.add("Chapter 16: प्राकृतिक संसाधनों का प्रबंधन");

		// Adding file names
		List<Chapter> ch1 = new ArrayList<Chapter>();
		// Paths follow the pattern "chN/N.science_notes_ver_1.pdf" and are handed to OpenPdf
		// without change.
		ch1.add(new Chapter("ch1/1.science_notes_ver_1.pdf", "Ch 1 - Notes"));

		List<Chapter> ch2 = new ArrayList<Chapter>();
		ch2.add(new Chapter("ch2/2.science_notes_ver_1.pdf", "Ch 2 - Notes"));

		List<Chapter> ch3 = new ArrayList<Chapter>();
		ch3.add(new Chapter("ch3/3.science_notes_ver_1.pdf", "Ch 3 - Notes"));

		List<Chapter> ch4 = new ArrayList<Chapter>();
		ch4.add(new Chapter("ch4/4.science_notes_ver_1.pdf", "Ch 4 - Notes"));

		List<Chapter> ch5 = new ArrayList<Chapter>();
		ch5.add(new Chapter("ch5/5.science_notes_ver_1.pdf", "Ch 5 - Notes"));

		List<Chapter> ch6 = new ArrayList<Chapter>();
		ch6.add(new Chapter("ch6/6.science_notes_ver_1.pdf", "Ch 6 - Notes"));

		List<Chapter> ch7 = new ArrayList<Chapter>();
		ch7.add(new Chapter("ch7/7.science_notes_ver_1.pdf", "Ch 7 - Notes"));

		List<Chapter> ch8 = new ArrayList<Chapter>();
		ch8.add(new Chapter("ch8/8.science_notes_ver_1.pdf", "Ch 8 - Notes"));

		List<Chapter> ch9 = new ArrayList<Chapter>();
		ch9.add(new Chapter("ch9/9.science_notes_ver_1.pdf", "Ch 9 - Notes"));

		List<Chapter> ch10 = new ArrayList<Chapter>();
		ch10.add(new Chapter("ch10/10.science_notes_ver_1.pdf",
				"Ch 10 - Notes"));

		List<Chapter> ch11 = new ArrayList<Chapter>();
		ch11.add(new Chapter("ch11/11.science_notes_ver_1.pdf",
				"Ch 11 - Notes"));

		List<Chapter> ch12 = new ArrayList<Chapter>();
		ch12.add(new Chapter("ch12/12.science_notes_ver_1.pdf",
				"Ch 12 - Notes"));

		List<Chapter> ch13 = new ArrayList<Chapter>();
		ch13.add(new Chapter("ch13/13.science_notes_ver_1.pdf",
				"Ch 13 - Notes"));

		List<Chapter> ch14 = new ArrayList<Chapter>();
		ch14.add(new Chapter("ch14/14.science_notes_ver_1.pdf",
				"Ch 14 - Notes"));

		List<Chapter> ch15 = new ArrayList<Chapter>();
		ch15.add(new Chapter("ch15/15.science_notes_ver_1.pdf",
				"Ch 15 - Notes"));

		List<Chapter> ch16 = new ArrayList<Chapter>();
		ch16.add(new Chapter("ch16/16.science_notes_ver_1.pdf",
				"Ch 16 - Notes"));

		// Index i is linked to list ch(i+1); a header left without a put would make the
		// child-click lookup fail on null.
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
		// Back does not close the screen directly; the dialog decides what happens.
		exitApp();
	}

	private void exitApp() {
		// Cancel only dismisses the dialog, Rate US opens the store listing and finishes, and Exit
		// App backgrounds the task and finishes.
		final AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle("RATE US");
		alert.setMessage("Provide feedback and Rate the App! Help us to improve the App.");
		alert.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});

		alert.setPositiveButton("Rate US",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						// The store app's market: scheme is tried first; when no app handles it,
						// ActivityNotFoundException leads to the web listing for the same package.
						Uri uri = Uri.parse("market://details?id="
								+ getPackageName());
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ getPackageName())));
						}
						dialog.dismiss();
						// The activity finishes after the store opens, so it is not shown again on
						// return.
						finish();
					}
				});
		alert.setNegativeButton("Exit App",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// moveTaskToBack(true) backgrounds the whole task before finish closes
						// this activity.
						moveTaskToBack(true);
						dialog.dismiss();
						finish();
					}
				});

		alert.create();
		alert.show();
	}
}
