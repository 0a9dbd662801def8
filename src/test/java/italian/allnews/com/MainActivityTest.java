package italian.allnews.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import italian.allnews.com.activities.MainActivity;
import italian.allnews.com.activities.VideoPlayerActivity;
import italian.allnews.com.fragment.DocumentaryFragment;
import italian.allnews.com.fragment.EntertainmentFragment;
import italian.allnews.com.fragment.GeneralFragment;
import italian.allnews.com.fragment.NewsFragment;
import italian.allnews.com.fragment.SportsFragment;
import italian.allnews.com.model.ListItems;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /** Shows the page at position and returns its fragment, as the pager made it. */
    private Fragment page(int position) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
    }

    /** The views below root with the given id, in layout order. */
    static List<View> views(View root, int id) {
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
            texts.add(((TextView) view).getText().toString());
        }
        Collections.sort(texts);
        return texts;
    }

    /** Taps the grid cell titled title on the page's fragment. */
    private void tap(Fragment fragment, String title) {
        for (View cell : views(fragment.getView(), R.id.mainHolder)) {
            if (title.equals(((TextView) cell.findViewById(R.id.placeName)).getText().toString())) {
                cell.performClick();
                return;
            }
        }
        throw new AssertionError("no cell " + title);
    }

    /** The grid shows the fragment's titles, and a tap on title plays stream. */
    private void assertGrid(Fragment fragment, List<ListItems> items, String title, String stream) {
        List<String> titles = new ArrayList<>();
        for (ListItems item : items) {
            titles.add(item.getBoardTitle());
        }
        Collections.sort(titles);
        assertEquals(titles, texts(fragment.getView(), R.id.placeName));

        tap(fragment, title);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(stream, started.getStringExtra("urlStraming"));
    }

    @Test
    public void startShowsTheCategoryPagesWithTheirTitles() {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        String[] expected = {"General", "News", "Sports", "Entertainment", "Documentary"};
        assertEquals(expected.length, pager.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], pager.getAdapter().getPageTitle(i));
        }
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
        assertEquals(Arrays.asList("Focus", "History Lab"), texts(fragment.getView(), R.id.placeName));
        assertGrid(fragment, fragment.fill_with_data(), "History Lab",
                "http://wma10.fluidstream.net/HistoryLab/livestream/playlist.m3u8");
    }

    @Test
    public void offlineTapShowsTheDialogAndStartsNothing() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(null);

        tap(page(0), "Sky TG24");

        assertEquals("No Internet Connection",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
