/*
 * Inflates the shared fragment_general layout, requests a banner ad, and fills a two-column
 * staggered RecyclerView with a fixed list of channels. fill_with_data builds that list, and the
 * adapter receives it together with the hosting activity. The tests show that tapping a cell
 * starts VideoPlayerActivity with that channel's stream.
 */
package italian.allnews.com.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import italian.allnews.com.R;
import italian.allnews.com.adapter.DocumenteryAdapter;
import italian.allnews.com.model.ListItems;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of documentary channels in two staggered columns; only the banner ad is loaded here.
 */
public class DocumentaryFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Holds the list built by fill_with_data; the adapter is given this same list.
     */
    private List<ListItems> radiolist;
    private DocumenteryAdapter mrecyclerViewAdapter;

    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must provide the adView and recyclerview ids that are looked up below.
        View view = inflater.inflate(R.layout.fragment_general, container, false);

        mAdView = view.findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        radiolist = fill_with_data();

        recyclerView = view.findViewById(R.id.recyclerview);
        mrecyclerViewAdapter = new DocumenteryAdapter(radiolist,getActivity());
        // With two spans, item i goes to column i % 2. So "Focus" (0) sits in the left column and
        // "History Lab" (1) in the right.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mrecyclerViewAdapter);

        return view;
    }

    /**
     * In DocumenteryAdapter's stream order.
     */
    public List<ListItems> fill_with_data() {

        // Each call builds a new list. The test calls this public method for the expected titles,
        // so the order and titles here are exactly what the grid must show.
        List<ListItems> data = new ArrayList<>();

        data.add(new ListItems("Focus",R.drawable.livee));
        data.add(new ListItems("History Lab",R.drawable.historylab));

        return data;
    }
}
