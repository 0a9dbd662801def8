/*
 * Shows a two-column staggered grid of news channel entries with a banner ad and an interstitial
 * ad. onCreateView inflates the news layout and initializes the ads SDK with the app id. It then
 * loads the banner and starts an interstitial whose listener shows the first one that loads and
 * requests a fresh one after each close. The list from fill_with_data then goes to NewsAdapter on
 * a vertical two-span layout. Every view creation repeats all of these steps with new objects.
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
import italian.allnews.com.adapter.NewsAdapter;
import italian.allnews.com.model.ListItems;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment {



    /**
     * Takes its value from GeneralFragment's simple class name, so log lines carry that class's
     * name.
     */
    private final static String TAG = GeneralFragment.class.getSimpleName();
    private View view;

    private RecyclerView recyclerView;
    private List<ListItems> radiolist;
    private NewsAdapter mrecyclerViewAdapter;
    private TextView textviewTitle;

    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private AdRequest adRequest;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned view.
        view = inflater.inflate(R.layout.fragment_news, container, false);
        mAdView = view.findViewById(R.id.adView);
        // Initializes the ads SDK with the app id from resources each time the view is created,
        // before any ad request.
        MobileAds.initialize(getActivity(), getString(R.string.app_id));

        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mInterstitialAd = new InterstitialAd(getActivity());
        // The unit id must be set before the first loadAd call on this interstitial.
        mInterstitialAd.setAdUnitId(getString(R.string.app_interstitialadd_id));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener( new AdListener()

        {
            // State of this listener instance only; a fresh listener from a later onCreateView
            // starts with the flag false and can show one more ad.
            private boolean shown;
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows the first interstitial as soon as it has loaded; the one that onAdClosed
                // reloads is not shown, so a close brings up no other.
                if (!shown) {
                    shown = true;
                    NewsFragment.this.mInterstitialAd.show();
                }

            }

            @Override
            public void onAdClosed() {
                // Keeps one interstitial loaded after each close.
                NewsFragment.this.mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });
        radiolist = fill_with_data();

        recyclerView = view.findViewById(R.id.recyclerview);
        mrecyclerViewAdapter = new NewsAdapter(radiolist,getActivity());
        // Two vertical spans; the seven entries would fill four rows, with the last row holding
        // one item, if all item heights matched.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mrecyclerViewAdapter);


        return view;

    }


    // Fill Data
    public List<ListItems> fill_with_data() {

        // A new list on every call; its insertion order becomes the grid order, and four of the
        // seven entries share one drawable.
        List<ListItems> data = new ArrayList<>();

        data.add(new ListItems("Sky TG24",R.drawable.ic_skytg24));
        data.add(new ListItems("TG Norba 24",R.drawable.tgnorba24));
        data.add(new ListItems("ETV Marche",R.drawable.etvmerche));
        data.add(new ListItems("TV 7 News",R.drawable.livee));
        data.add(new ListItems("TR 24 News",R.drawable.livee));
        data.add(new ListItems("TRC TV",R.drawable.livee));
        data.add(new ListItems("Tele Monteve",R.drawable.livee));


        return data;
    }
}
