/*
 * Robolectric tests that drive MainActivity from start to end. Before each test, a local news
 * server starts on a free port and serves a two-item JSON file, AppConfig.baseu is pointed at it,
 * and the activity is launched. Helpers switch pager pages, find each fragment by the pager's tag,
 * walk view trees by id and tap grid cells. The tests then read started intents and dialogs
 * through shadows. The newspaper tests wait for the background fetch by polling and idling the
 * main looper.
 */
package italian.allnews.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import italian.allnews.com.activities.MainActivity;
import italian.allnews.com.activities.VideoPlayerActivity;
import italian.allnews.com.activities.WebActivity;
import italian.allnews.com.app.AppConfig;
import italian.allnews.com.fragment.DocumentaryFragment;
import italian.allnews.com.fragment.EntertainmentFragment;
import italian.allnews.com.fragment.GeneralFragment;
import italian.allnews.com.fragment.NewsFragment;
import italian.allnews.com.fragment.SportsFragment;
import italian.allnews.com.model.ListItems;
import newsserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Started before each test and stopped after it, so no port stays bound between tests.
     */
    private HttpServer server;
    private MainActivity activity;

    /** Points the app at a news server of the test's own, as a device would be, and starts it. */
    @Before
    public void start() throws Exception {
        Path news = Files.createTempFile("news", ".json");
        // Two items let the tests check row order and tap the second row. The descriptions are
        // HTML, so the test can check that they reach WebActivity unchanged.
        Files.write(news, ("[{\"title\": \"Primo\", \"description\": \"<p>Uno</p>\", \"image\": \"1.jpg\"},"
                + " {\"title\": \"Secondo\", \"description\": \"<p>Due</p>\", \"image\": \"2.jpg\"}]")
                .getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port, which is then read back from the server's
        // address.
        server = NewsServer.start(0, news);
        AppConfig.baseu = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Set up before the activity, so Picasso's provider exists by the time pages are created.
        Robolectric.setupContentProvider(PicassoProvider.class);
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Shows the page at position and returns its fragment, as the pager made it. */
    private Fragment page(int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // setCurrentItem only schedules the fragment work; idling the main looper runs it, so the
        // fragment and its view exist on return.
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each fragment "android:switcher:<pager id>:<position>". This
        // finds the instance the pager made, not a new one.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
    }

    /** The newspaper page's list, once its fetch has come back. */
    private RecyclerView newspaper() throws InterruptedException {
        RecyclerView list = page(5).getView().findViewById(R.id.recyclerview);
        // Up to 100 tries of 50 ms, about 5 seconds. Each idle runs the posted runnable that sets
        // the adapter. If time runs out, the list comes back with a null adapter and the caller's
        // assertions fail.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    private void goOffline() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isNetworkAvailable returns false.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
    }

    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** The views below root with the given id, in layout order. */
    static List<View> views(View root, int id) {
        // Walks the tree depth-first, checking each node before its children, so matches come back
        // in layout order.
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, id)) {
            // Every view with this id must be a TextView, or the cast throws.
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** Taps the grid cell titled title on the page's fragment. */
    private void tap(Fragment fragment, String title) {
        // Each cell must contain a placeName TextView; the first cell whose text matches is
        // clicked.
        for (View cell : views(fragment.getView(), R.id.mainHolder)) {
            if (title.equals(((TextView) cell.findViewById(R.id.placeName)).getText().toString())) {
                cell.performClick();
                return;
            }
        }
        // Fails loudly when no cell has the title, so a renamed channel cannot pass unnoticed.
        throw new AssertionError("no cell " + title);
    }

    /** The grid shows the fragment's titles, and a tap on title plays stream. */
    private void assertGrid(Fragment fragment, List<ListItems> items, String title, String stream) {
        List<String> titles = new ArrayList<>();
        for (ListItems item : items) {
            titles.add(item.getBoardTitle());
        }
        List<String> shown = texts(fragment.getView(), R.id.placeName);
        // Sorting both lists makes the check ignore order. The grid fills columns alternately, so
        // tree order differs from list order. For example, items A, B, C in two columns put A and
        // C in column 0 and B in column 1, and the walk yields A, C, B.
        Collections.sort(titles);
        Collections.sort(shown);
        assertEquals(titles, shown);

        tap(fragment, title);
        // Returns the most recently started intent and removes it from the queue.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(stream, started.getStringExtra("urlStraming"));
    }

    @Test
    public void startShowsTheCategoryPagesWithTheirTitles() {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        String[] expected = {"General", "News", "Sports", "Entertainment", "Documentary", "Newspaper"};
        assertEquals(expected.length, pager.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], pager.getAdapter().getPageTitle(i));
        }
        // The General page must show exactly 22 cells, counted by their mainHolder views.
        assertEquals(22, views(page(0).getView(), R.id.mainHolder).size());
    }

    @Test
    public void generalGridPlaysTheTappedChannel() {
        GeneralFragment fragment = (GeneralFragment) page(0);
        assertGrid(fragment, fragment.fill_with_data(), "History Lab",
                "http://wma10.fluidstream.net/HistoryLab/livestream/playlist.m3u8");
    }

    @Test
    public void newsGridPlaysTheTappedChannel() {
        NewsFragment fragment = (NewsFragment) page(1);
        assertGrid(fragment, fragment.fill_with_data(), "Tele Monteve",
                "http://wms.shared.streamshow.it/telemonteneve/telemonteneve/playlist.m3u8");
    }

    @Test
    public void sportsGridPlaysTheTappedChannel() {
        SportsFragment fragment = (SportsFragment) page(2);
        assertGrid(fragment, fragment.fill_with_data(), "Italia 2",
                "https://live3-mediaset-it.akamaized.net/content/hls_clr_xo/live/channel(ch05)/Stream(02)/index.m3u8");
    }

    @Test
    public void entertainmentGridPlaysTheTappedChannel() {
        EntertainmentFragment fragment = (EntertainmentFragment) page(3);
        assertGrid(fragment, fragment.fill_with_data(), "Radio 105 TV",
                "http://fms.105.net:1935/live/105Test1/playlist.m3u8");
    }

    @Test
    public void documentaryGridPlaysTheTappedChannel() {
        DocumentaryFragment fragment = (DocumentaryFragment) page(4);
        // No sorting is needed here: with two items, each column holds one, so tree order equals
        // list order.
        assertEquals(Arrays.asList("Focus", "History Lab"), texts(fragment.getView(), R.id.placeName));
        assertGrid(fragment, fragment.fill_with_data(), "History Lab",
                "http://wma10.fluidstream.net/HistoryLab/livestream/playlist.m3u8");
    }

    @Test
    public void closingTheInterstitialBringsUpNoOther() {
        // Pages 1 and 3 must each hold a field named mInterstitialAd. Its load is posted to the
        // main looper, so it is not loaded yet. After onAdClosed and an idle, it must be loaded
        // again, which means the close handler has to request a new ad.
        for (int position : new int[] {1, 3}) {
            InterstitialAd ad = ReflectionHelpers.getField(page(position), "mInterstitialAd");
            assertFalse(ad.isLoaded());
            ReflectionHelpers.<AdListener>getField(ad, "mListener").onAdClosed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ad.isLoaded());
        }
    }

    @Test
    public void offlineTapShowsTheDialogAndStartsNothing() {
        goOffline();

        // The device goes offline before the tap, so the click must only show the dialog.
        tap(page(0), "Sky TG24");

        assertEquals("No Internet Connection", dialogMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void newspaperRowsShowTheNewsAndOpenTheTappedArticle() throws Exception {
        RecyclerView list = newspaper();
        assertEquals(Arrays.asList("Primo", "Secondo"), texts(list, R.id.title_tv));

        // Index 1 is the "Secondo" row. Its click must open WebActivity with that item's
        // description unchanged.
        views(list, R.id.top_llayout).get(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("<p>Due</p>", started.getStringExtra("description"));
    }

    @Test
    public void newspaperFetchErrorLeavesTheListEmpty() throws Exception {
        // Set before page 5 is created, so the fetch requests "/missing/news" and must fail. The
        // adapter is still set with zero rows, which ends the polling early.
        AppConfig.baseu = "http://127.0.0.1:" + server.getAddress().getPort() + "/missing/";
        assertEquals(0, newspaper().getAdapter().getItemCount());
    }

    @Test
    public void offlineNewspaperShowsTheDialogAndFetchesNothing() {
        goOffline();
        // The device is offline before the page exists, so no fetch thread starts and the adapter
        // stays null without any waiting.
        RecyclerView list = page(5).getView().findViewById(R.id.recyclerview);
        assertEquals("No Internet Connection", dialogMessage());
        assertNull(list.getAdapter());
    }
}
