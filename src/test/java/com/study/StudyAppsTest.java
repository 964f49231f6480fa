/*
 * Runs every test once for each app row returned by apps(), under Robolectric, building the
 * launcher's list activity or the viewer with an intent. The list tests expand one group, scroll
 * it to the top, and then read or tap its rows through the helpers below. Each dialog test presses
 * back, reads the newest dialog, and clicks one button after checking its label. After each action
 * the main looper is idled so that posted work, such as layout, clicks and dialog display, runs
 * before the assertions.
 */
package com.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The jobs of each of the five apps, through its screens as the launcher starts them: the chapter
 * list, opening a PDF from it, the rate/exit dialog on back, and the viewer's back.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class StudyAppsTest {

    @Parameters(name = "{0}")
    public static List<Object[]> apps() {
        // Each row gives, in constructor order: list activity, viewer activity, group count,
        // zero-based group under test, its header, its children in order, the zero-based child to
        // tap, and that child's asset path. Example: in the first row, group 13 holds eight
        // children, and child 3, "Ch 14 - Solutions (Page 253 a)", must open
        // ch14/14.soln_page_253_a_ver_1.pdf.
        return Arrays.asList(new Object[][] {
                {com.study.ncertsolutionsclass10science.NCERTSolutionsForClass10Science.class,
                        com.study.ncertsolutionsclass10science.OpenPdf.class, 16, 13,
                        "Chapter 14: Sources of Energy",
                        new String[] {"Ch 14 - Exercise", "Ch 14 - Solutions (Page 243)",
                                "Ch 14 - Solutions (Page 248)", "Ch 14 - Solutions (Page 253 a)",
                                "Ch 14 - Solutions (Page 253 b)", "Ch 14 - Solutions (Page 254)",
                                "Ch 14 - Exemplar", "Ch 14 - Exemplar Answers"},
                        3, "ch14/14.soln_page_253_a_ver_1.pdf"},
                {com.study.sciencenotesclass10.NotesForClass10Science.class,
                        com.study.sciencenotesclass10.OpenPdf.class, 16, 15,
                        "Chapter 16: Management of Natural Resources",
                        new String[] {"Ch 16 - Notes"}, 0, "ch16/16.notes.pdf"},
                {com.study.sciencenotesclass10hindimedium.NotesForClass10ScienceHindiMedium.class,
                        com.study.sciencenotesclass10hindimedium.OpenPdf.class, 16, 2,
                        "Chapter 3: धातु एवं अधातु ",
                        new String[] {"Ch 3 - Notes"}, 0, "ch3/3.science_notes_ver_1.pdf"},
                {com.study.class11mathsncertsolutionspart1hindimedium.MathsClass11NCERTSolutionsPart1.class,
                        com.study.class11mathsncertsolutionspart1hindimedium.OpenPdf.class, 9, 8,
                        "अध्याय 9: अनुक्रम तथा श्रेणी",
                        new String[] {"अध्याय 9 उत्तरमाला"}, 0, "ch9.pdf"},
                {com.study.class11mathsncertsolutionspart2hindimedium.MathsClass11NCERTSolutionsPart2.class,
                        com.study.class11mathsncertsolutionspart2hindimedium.OpenPdf.class, 7, 0,
                        "अध्याय 10: सरल रेखाएँ",
                        new String[] {"अध्याय 10 उत्तरमाला"}, 0, "ch10.pdf"},
        });
    }

    private final Class<? extends Activity> listScreen;
    private final Class<? extends Activity> openPdf;
    private final int groups;
    private final int group;
    private final String header;
    private final String[] children;
    private final int child;
    private final String filePath;

    public StudyAppsTest(Class<? extends Activity> listScreen, Class<? extends Activity> openPdf,
            int groups, int group, String header, String[] children, int child, String filePath) {
        this.listScreen = listScreen;
        this.openPdf = openPdf;
        this.groups = groups;
        this.group = group;
        this.header = header;
        this.children = children;
        this.child = child;
        this.filePath = filePath;
    }

    @Test
    public void browse_expandedGroupShowsItsHeaderThenItsChildrenInOrder() {
        Activity activity = Robolectric.buildActivity(listScreen).setup().get();
        ExpandableListView list = expand(activity);

        // Checking the group count first gives a clear failure before the row lookups below, which
        // rely on group being a valid position.
        assertEquals(groups, list.getExpandableListAdapter().getGroupCount());
        List<String> rows = new ArrayList<>();
        rows.add(text(row(list, ExpandableListView.getPackedPositionForGroup(group))));
        for (int i = 0; i < children.length; i++) {
            // The header row is read first and then each child in turn, so comparing the whole
            // list checks the text, the order and the number of rows together.
            rows.add(text(row(list, ExpandableListView.getPackedPositionForChild(group, i))));
        }
        List<String> expected = new ArrayList<>();
        expected.add(header);
        expected.addAll(Arrays.asList(children));
        assertEquals(expected, rows);
    }

    @Test
    public void open_tappedChildOpensItsPdfWithThePageCountInTheTitle() {
        Activity activity = Robolectric.buildActivity(listScreen).setup().get();
        ExpandableListView list = expand(activity);
        // The tap goes through real touch events, so it only opens the viewer if the adapter marks
        // children selectable and the activity's child-click listener handles it.
        tap(list, row(list, ExpandableListView.getPackedPositionForChild(group, child)));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(openPdf.getName(), intent.getComponent().getClassName());
        assertEquals(filePath, intent.getStringExtra("filePath"));
        assertEquals(children[child], intent.getStringExtra("fileDisplayName"));

        Activity viewer = Robolectric.buildActivity(openPdf, intent).setup().get();
        // The viewer reports page 0 as "Page 1", so this title expects a one-page document, with
        // page 0 shown first.
        assertEquals(children[child] + ", Page 1/1", viewer.getTitle().toString());
    }

    @Test
    public void viewer_missingFileKeepsTheTitleAndTheScreenUp() {
        // An asset name that does not exist makes the load fail, so the title keeps the display
        // name set in onCreate.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), openPdf)
                .putExtra("filePath", "no_such_file.pdf")
                .putExtra("fileDisplayName", "No such file");
        Activity viewer = Robolectric.buildActivity(openPdf, intent).setup().get();

        assertEquals("No such file", viewer.getTitle().toString());
        // The load failure must not close the screen.
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void viewer_backReturnsToTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), openPdf)
                .putExtra("filePath", filePath)
                .putExtra("fileDisplayName", children[child]);
        Activity viewer = Robolectric.buildActivity(openPdf, intent).setup().get();

        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void back_cancelClosesTheRateDialogAndStays() {
        Activity activity = Robolectric.buildActivity(listScreen).setup().get();
        AlertDialog dialog = pressBack(activity);
        assertTrue(dialog.isShowing());
        // The title is looked up by the appcompat alertTitle id, because the support AlertDialog
        // lays out its own title view.
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("RATE US", title.getText().toString());

        click(dialog, DialogInterface.BUTTON_NEUTRAL, "Cancel");
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Cancel must only dismiss the dialog: the activity keeps running and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void back_rateOpensTheStoreAppOrElseTheWebStoreAndFinishes() {
        Activity activity = Robolectric.buildActivity(listScreen).setup().get();
        click(pressBack(activity), DialogInterface.BUTTON_POSITIVE, "Rate US");
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The first try is the store app's market address, and the screen then finishes.
        assertEquals(Uri.parse("market://details?id=com.study"), market.getData());
        assertTrue(activity.isFinishing());

        // With no store app, only a browser handles the web address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) makes startActivity fail for any intent that no activity resolves,
        // so the market intent fails. Only this web intent is registered to a made-up browser,
        // which forces the fallback path.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.study"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(web, browser);
        activity = Robolectric.buildActivity(listScreen).setup().get();
        click(pressBack(activity), DialogInterface.BUTTON_POSITIVE, "Rate US");
        // filterEquals compares the action, data, type, component and categories but not extras,
        // so this checks that the fallback opened the web address.
        assertTrue(web.filterEquals(shadowOf(activity).getNextStartedActivity()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void back_exitAppFinishes() {
        Activity activity = Robolectric.buildActivity(listScreen).setup().get();
        click(pressBack(activity), DialogInterface.BUTTON_NEGATIVE, "Exit App");
        assertTrue(activity.isFinishing());
    }

    /** Expands the group under test and scrolls it to the top of the list. */
    private ExpandableListView expand(Activity activity) {
        ExpandableListView list = activity.findViewById(R.id.expListView);
        // After expandGroup, setSelectedGroup scrolls the header to the top so its children are
        // laid out on screen, and idle runs the pending layout before rows are read.
        list.expandGroup(group);
        list.setSelectedGroup(group);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** The row that the list shows for a packed group or child position. */
    private static View row(ExpandableListView list, long packedPosition) {
        // Only visible rows exist as child views, so the flat position is offset by the first
        // visible one. Example: with group 13 on top at flat position 13, child 2 is flat 16 and
        // so child view 3.
        return list.getChildAt(list.getFlatListPosition(packedPosition) - list.getFirstVisiblePosition());
    }

    /** Taps a row of the list, as a finger does. */
    private static void tap(ExpandableListView list, View row) {
        // Row edges are relative to the list, so this point is the row's centre in the coordinates
        // that the list's touch events use.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The list posts its click after the touch ends, so idling the looper for a second lets
        // the click, and the activity start it triggers, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(View row) {
        // Both adapter layouts put their text in android.R.id.text1, so this works for header and
        // child rows alike.
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    private static AlertDialog pressBack(Activity activity) {
        activity.onBackPressed();
        // The dialog is shown from the back handler, and idling lets it show before it is fetched
        // as the most recent dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int which, String label) {
        // Checking the label first makes a swapped button fail on its text, before any click side
        // effect.
        assertEquals(label, dialog.getButton(which).getText().toString());
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
