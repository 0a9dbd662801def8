/*
 * Makes a VideoView the whole content view and anchors playback controls to it. It then starts
 * playing at once the URI read from the intent's "urlStraming" extra.
 */
package italian.allnews.com.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the stream named by the extra "urlStraming" full screen.
 */
public class VideoPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        // Senders must use the exact key "urlStraming", spelled as here.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("urlStraming")));
        videoView.start();
    }
}
