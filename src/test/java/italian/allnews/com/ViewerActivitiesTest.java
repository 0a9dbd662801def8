/*
 * Launches each viewer activity with an intent that carries its extra. It then checks through
 * shadows that the value reaches the view unchanged: the player's video URI and start state, and
 * the web view's last loaded HTML.
 */
package italian.allnews.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import italian.allnews.com.activities.VideoPlayerActivity;
import italian.allnews.com.activities.WebActivity;

@RunWith(RobolectricTestRunner.class)
public class ViewerActivitiesTest {

    /** The view that the activity set as its content. */
    private static View content(Activity activity) {
        // Both activities pass a bare view to setContentView, so that view is the first child of
        // the android.R.id.content frame.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void playerPlaysTheStreamItIsGiven() {
        String stream = "http://flash5.streaming.xdevel.com/tgnorba_24/smil:tgnorba_24.smil/playlist.m3u8";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class);
        intent.putExtra("urlStraming", stream);

        // setup runs onCreate through onResume, so start() has already been called when this
        // returns.
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();

        ShadowVideoView player = shadowOf((VideoView) content(activity));
        assertEquals(stream, player.getVideoURIString());
        // The shadow records the START state because onCreate calls start() right after setting
        // the URI.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }

    @Test
    public void articleShowsTheHtmlItIsGiven() {
        String html = "<h1>Titolo</h1><p>Testo</p>";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        intent.putExtra("description", html);

        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        // getLastLoadData records the arguments of the last loadData call; only the HTML string is
        // compared here.
        assertEquals(html, shadowOf((WebView) content(activity)).getLastLoadData().data);
    }
}
