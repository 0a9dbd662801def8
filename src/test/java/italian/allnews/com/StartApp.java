/*
 * Runs as a single JUnit test that prints its findings to standard output. The activity to launch
 * is not named here: it is resolved from the package manager's launch intent, so any change to the
 * manifest's launcher is followed. Native graphics mode and the fixed screen qualifiers make the
 * saved picture a real rendering of a fixed-size screen.
 */
package italian.allnews.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import italian.allnews.com.app.AppConfig;
import newsserver.NewsServer;

/**
 * The start command (see README): does the device's part, points AppConfig.baseu at the replacement
 * news server serving stubs/server/news.json, starts the manifest's launcher activity,
 * prints the page titles and the cells shown, and saves a picture of the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The path is relative to the working directory, so the command must run from the project
        // root.
        HttpServer server = NewsServer.start(0, Paths.get("stubs/server/news.json"));
        AppConfig.baseu = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass checks the resolved class, throwing ClassCastException if it is not an
        // Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Runs pending main-thread work so the pager's pages are created before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.println("page: " + pager.getAdapter().getPageTitle(i));
        }
        // Casts the launcher to FragmentActivity. The tag finds the fragment of the current page,
        // which is page 0 right after launch.
        View shown = ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + pager.getCurrentItem()).getView();
        for (String title : MainActivityTest.texts(shown, R.id.placeName)) {
            System.out.println("cell: " + title);
        }

        View screen = activity.getWindow().getDecorView();
        // Sized to the laid-out decor view. 360 by 640 dp at xhdpi (density 2) gives a 720 by 1280
        // pixel bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist. PNG is lossless, so the quality value 100 has
        // no effect.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
        server.stop(0);
    }
}
