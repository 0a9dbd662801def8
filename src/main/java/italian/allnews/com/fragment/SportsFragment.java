/*
 * Shows a two-column staggered grid of sports channel entries with a banner ad and a preloaded
 * interstitial. onCreateView inflates the sports layout, initializes the ads SDK with the app id,
 * loads the banner, then creates and loads an interstitial. The list from fill_with_data goes to
 * SportsAdapter on a vertical two-span layout. Every view creation builds the list, adapter and ad
 * objects again.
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
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import italian.allnews.com.R;
import italian.allnews.com.adapter.SportsAdapter;
import italian.allnews.com.model.ListItems;

import java.util.ArrayList;
import java.util.List;

public class SportsFragment extends Fragment {

    /**
     * Takes its value from GeneralFragment's simple class name rather than this class's.
     */
    private final static String TAG = GeneralFragment.class.getSimpleName();
    View view;

    private RecyclerView recyclerView;
    private List<ListItems> radiolist;
    private SportsAdapter mrecyclerViewAdapter;
    private TextView textviewTitle;

    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    private AdRequest adRequest;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sports, container, false);

        mAdView = view.findViewById(R.id.adView);
        // Initializes the ads SDK on each view creation, before the banner and interstitial
        // requests that follow.
        MobileAds.initialize(getActivity(), getString(R.string.app_id));

        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.app_interstitialadd_id));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The listener handles only closing, and nothing in this class calls show, so a loaded
        // interstitial stays unseen here.
        mInterstitialAd.setAdListener( new AdListener()

        {
            @Override
            public void onAdClosed() {
                // Requests a new interstitial after each close so one stays loaded.
                SportsFragment.this.mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });

        radiolist = fill_with_data();

        recyclerView = view.findViewById(R.id.recyclerview);
        mrecyclerViewAdapter = new SportsAdapter(radiolist,getActivity());
        // Two vertical spans; with equal item heights the five entries take three rows, the last
        // holding one item.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mrecyclerViewAdapter);


        return view;

    }



    /**
     * Builds a new five-entry list per call, in display order; three entries share the same
     * drawable id.
     */
    public List<ListItems> fill_with_data() {

        List<ListItems> data = new ArrayList<>();

        data.add(new ListItems("Luna Sport",R.drawable.lunasport));
        data.add(new ListItems("TeleroMagna Sport",R.drawable.livee));
        data.add(new ListItems("RTV Sport",R.drawable.livee));
        data.add(new ListItems("Italia 2",R.drawable.italia2));
        data.add(new ListItems("Automoto TV",R.drawable.livee));


        return data;
    }
}
