/*
 * Shows a two-level list of sixteen chapter headings, each with one notes entry, and opens the
 * tapped entry in OpenPdf. onCreate inflates the layout, then calls prepareListData to build the
 * ordered header list and the header-to-entries map, gives both to ExpandableListAdapter, loads a
 * banner ad and registers the list listeners. A child tap turns its group and child positions into
 * a Chapter and sends that Chapter's path and display name as intent extras. Pressing back opens a
 * rate-or-exit dialog instead of closing the screen at once.
 */
package com.study.sciencenotesclass10;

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
import com.study.sciencenotesclass10.model.Chapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotesForClass10Science extends AppCompatActivity {
	/**
	 * Built from listDataHeader and listDataChild, so it can only be created after prepareListData
	 * has filled them.
	 */
	private ExpandableListAdapter listAdapter;
	private ExpandableListView expListView;
	/**
	 * The order of this list is the group order, so the group at position 0 is the first header
	 * added.
	 */
	private List<String> listDataHeader;
	/**
	 * Keyed by the exact header text, so each header string must be unique and must match its
	 * listDataHeader entry character for character.
	 */
	private HashMap<String, List<Chapter>> listDataChild;

	private AdRequest adRequest;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notes_for_class_10_science);

		// get the listview
		expListView = (ExpandableListView) findViewById(R.id.expListView);

		// preparing list data
		prepareListData();

		// prepareListData must run before this line; otherwise the adapter would receive null
		// collections.
		listAdapter = new ExpandableListAdapter(this, listDataHeader,
				listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);

		// Load adv banner
		mAdView = (AdView) findViewById(R.id.adView);
		// The request is built with default settings and no extra targeting.
		adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Listview Group click listener
		expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Returning false leaves the click to the list's own handling, which expands or
				// collapses the tapped group.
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
				// The entry is resolved in two steps: group position gives a header, the header
				// selects a child list, and the child position picks the Chapter; for example
				// group 2, child 0 gives "Chapter 3: ..." and then "ch3/3.notes.pdf".
				Intent inte = new Intent();
				inte.setClass(
						NotesForClass10Science.this.getApplicationContext(),
						OpenPdf.class)
						.putExtra(
								"filePath",
								listDataChild
										.get(listDataHeader.get(groupPosition))
										.get(childPosition).getFilePath());

				// Setting the same target class again keeps the intent pointed at OpenPdf, so the
				// display-name extra is added to the intent that already holds the path.
				inte.setClass(
						NotesForClass10Science.this.getApplicationContext(),
						OpenPdf.class)
						.putExtra(
								"fileDisplayName",
								listDataChild
										.get(listDataHeader.get(groupPosition))
										.get(childPosition).getFileDisplayName());
				// The extra keys "filePath" and "fileDisplayName" are the names OpenPdf must read.
				startActivity(inte);

				return false;
			}
		});

	}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		// Fresh collections are created on each call, so entries from an earlier call are never
		// carried over.
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<Chapter>>();

		// Adding header data
		listDataHeader.add("Chapter 1: Chemical Reactions and Equations");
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

		// Adding file names
		List<Chapter> ch1 = new ArrayList<Chapter>();
		// Each path is relative, of the form "chN/N.notes.pdf", and is passed to OpenPdf
		// unchanged.
		ch1.add(new Chapter("ch1/1.notes.pdf", "Ch 1 - Notes"));

		List<Chapter> ch2 = new ArrayList<Chapter>();
		ch2.add(new Chapter("ch2/2.notes.pdf", "Ch 2 - Notes"));

		List<Chapter> ch3 = new ArrayList<Chapter>();
		ch3.add(new Chapter("ch3/3.notes.pdf", "Ch 3 - Notes"));

		List<Chapter> ch4 = new ArrayList<Chapter>();
		ch4.add(new Chapter("ch4/4.notes.pdf", "Ch 4 - Notes"));

		List<Chapter> ch5 = new ArrayList<Chapter>();
		ch5.add(new Chapter("ch5/5.notes.pdf", "Ch 5 - Notes"));

		List<Chapter> ch6 = new ArrayList<Chapter>();
		ch6.add(new Chapter("ch6/6.notes.pdf", "Ch 6 - Notes"));

		List<Chapter> ch7 = new ArrayList<Chapter>();
		ch7.add(new Chapter("ch7/7.notes.pdf", "Ch 7 - Notes"));

		List<Chapter> ch8 = new ArrayList<Chapter>();
		ch8.add(new Chapter("ch8/8.notes.pdf", "Ch 8 - Notes"));

		List<Chapter> ch9 = new ArrayList<Chapter>();
		ch9.add(new Chapter("ch9/9.notes.pdf", "Ch 9 - Notes"));

		List<Chapter> ch10 = new ArrayList<Chapter>();
		ch10.add(new Chapter("ch10/10.notes.pdf", "Ch 10 - Notes"));

		List<Chapter> ch11 = new ArrayList<Chapter>();
		ch11.add(new Chapter("ch11/11.notes.pdf", "Ch 11 - Notes"));

		List<Chapter> ch12 = new ArrayList<Chapter>();
		ch12.add(new Chapter("ch12/12.notes.pdf", "Ch 12 - Notes"));

		List<Chapter> ch13 = new ArrayList<Chapter>();
		ch13.add(new Chapter("ch13/13.notes.pdf", "Ch 13 - Notes"));

		List<Chapter> ch14 = new ArrayList<Chapter>();
		ch14.add(new Chapter("ch14/14.notes.pdf", "Ch 14 - Notes"));

		List<Chapter> ch15 = new ArrayList<Chapter>();
		ch15.add(new Chapter("ch15/15.notes.pdf", "Ch 15 - Notes"));

		List<Chapter> ch16 = new ArrayList<Chapter>();
		ch16.add(new Chapter("ch16/16.notes.pdf", "Ch 16 - Notes"));

		// Header index i is paired with list ch(i+1); a header that never gets a put here would
		// make the child-click lookup return null.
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
		// The default back behaviour is replaced, so the activity stays open until the user picks
		// a dialog button.
		exitApp();
	}

	private void exitApp() {
		// The dialog has three outcomes: Cancel dismisses it, Rate US opens the store page and
		// then finishes, and Exit App hides the task and then finishes.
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

						// The market: URI is tried first; if no installed app can handle it,
						// startActivity throws ActivityNotFoundException and the catch opens the
						// same listing through a web URL.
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
						// finish runs after the store has been launched, so returning from the
						// store does not bring this list back.
						finish();
					}
				});
		alert.setNegativeButton("Exit App",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// moveTaskToBack(true) sends the whole task to the background before this
						// activity is finished.
						moveTaskToBack(true);
						dialog.dismiss();
						finish();
					}
				});

		alert.create();
		alert.show();
	}
}
