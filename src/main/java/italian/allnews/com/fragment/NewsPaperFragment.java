/*
 * Shows news articles in a single-column list loaded over HTTP. onCreateView first checks
 * connectivity. When online, a background thread runs fetch_news, which downloads and parses a
 * JSON array, and then posts to the UI thread to set a NewsPaperAdapter on the list. When offline,
 * a dialog appears and the list keeps no adapter. A failed fetch still sets an adapter, but with
 * zero rows.
 */
package italian.allnews.com.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import italian.allnews.com.R;
import italian.allnews.com.adapter.NewsPaperAdapter;
import italian.allnews.com.app.AppConfig;
import italian.allnews.com.model.ListItems;
import italian.allnews.com.utils.UtilHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The newspaper list: the news items of the server at AppConfig.baseu, one row each.
 */
public class NewsPaperFragment extends Fragment {

    private final static String TAG = NewsPaperFragment.class.getSimpleName();

    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_general, container, false);

        recyclerView = view.findViewById(R.id.recyclerview);
        // A span count of one gives a single column of full-width rows.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));

        // Read once on the UI thread, so both the worker and the posted runnable use the same
        // activity.
        final Activity activity = getActivity();
        if (UtilHelper.isNetworkAvailable(activity)) {
            // Network I/O must stay off the main thread. Views may only be touched on the UI
            // thread, so the adapter is attached through runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<ListItems> newslist = fetch_news();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.setAdapter(new NewsPaperAdapter(newslist, activity));
                        }
                    });
                }
            }).start();
        } else {
            UtilHelper.showDialog("No Internet Connection", activity);
        }

        return view;
    }

    /**
     * The items at AppConfig.baseu + "news", a JSON array of {title, description, image}; none
     * when the fetch fails.
     */
    private List<ListItems> fetch_news() {
        List<ListItems> newslist = new ArrayList<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.baseu + "news").openConnection();
            try {
                // For an HTTP error status, getInputStream throws an IOException, which ends in
                // the catch below.
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                StringBuilder json = new StringBuilder();
                for (String line; (line = reader.readLine()) != null; ) {
                    // Lines are joined without separators; JSON needs no newlines, so parsing is
                    // unaffected.
                    json.append(line);
                }
                // The body must be a top-level array. getString throws JSONException when an item
                // lacks title, description or image.
                JSONArray items = new JSONArray(json.toString());
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    ListItems listItem = new ListItems();
                    listItem.setTitle(item.getString("title"));
                    listItem.setDescription(item.getString("description"));
                    listItem.setThumbnailUrl(item.getString("image"));
                    newslist.add(listItem);
                }
            } finally {
                // Runs whether the read and parse succeed or throw.
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "Could not load the news", e);
            // Drops items parsed before the failure, so the result is all or nothing. For example,
            // a bad entry at index 1 leaves no rows rather than one.
            newslist.clear();
        }
        return newslist;
    }
}
