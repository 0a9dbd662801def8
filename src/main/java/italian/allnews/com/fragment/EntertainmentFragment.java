/*
 * Shows a two-column staggered grid of channel entries with a banner ad and an interstitial ad.
 * onCreateView inflates the layout and initializes the ads SDK with the app id. It then loads the
 * banner and creates and loads an interstitial whose listener shows the first one loaded and
 * requests another each time one is closed. Last, it builds the entry list with fill_with_data and
 * hands it to RecyclerViewAdapter on a vertical two-span layout. The list and the ad objects are
 * made again on every view creation.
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
import italian.allnews.com.adapter.RecyclerViewAdapter;
import italian.allnews.com.model.ListItems;

import java.util.ArrayList;
import java.util.List;

public class EntertainmentFragment extends Fragment {


    /**
     * Takes its value from GeneralFragment's simple class name, so it matches that class's tag
     * text.
     */
    private final static String TAG = GeneralFragment.class.getSimpleName();
    /**
     * Root view returned to the fragment manager; it is inflated with attachToRoot false because
     * the manager attaches it to the container itself.
     */
    View view;

    private RecyclerView recyclerView;
    /**
     * The same list object is passed to the adapter, so the adapter shows exactly what
     * fill_with_data returned.
     */
    private List<ListItems> radiolist;
    private RecyclerViewAdapter mrecyclerViewAdapter;
    private TextView textviewTitle;

    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    private AdRequest adRequest;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_music, container, false);

        mAdView = view.findViewById(R.id.adView);
        // Runs on every view creation, before the banner and interstitial requests below.
        MobileAds.initialize(getActivity(),
                getString(R.string.app_id));

        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mInterstitialAd = new InterstitialAd(getActivity());
        // The unit id has to be set before loadAd is called on this interstitial.
        mInterstitialAd.setAdUnitId(getString(R.string.app_interstitialadd_id));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            // The flag belongs to this listener instance, and a new listener is made on each
            // onCreateView, so a recreated view can show one more interstitial.
            private boolean shown;
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                // Shows the first interstitial as soon as it loads, with no isLoaded check or user
                // action.
                if (!shown) {
                    shown = true;
                    EntertainmentFragment.this.mInterstitialAd.show();
                }

            }
            @Override
            public void onAdClosed() {
                // Requests the next interstitial on close; the handler above shows only the first
                // one, so closing an ad brings up no other.
                EntertainmentFragment.this.mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });


        radiolist = fill_with_data();

        recyclerView = view.findViewById(R.id.recyclerview);
        mrecyclerViewAdapter = new RecyclerViewAdapter(radiolist,getActivity());
        // Two vertical spans; each new item goes into whichever column currently ends higher, so
        // the ten entries need not split five and five when their heights differ.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mrecyclerViewAdapter);


        return view;

    }



    /**
     * Builds a new list on each call, and insertion order is the grid order; several entries share
     * the same drawable id.
     */
    public List<ListItems> fill_with_data() {

        List<ListItems> data = new ArrayList<>();

        data.add(new ListItems("M20 TV",R.drawable.m2otv));
        data.add(new ListItems("TG 7",R.drawable.livee));
        data.add(new ListItems("Radio 105 TV",R.drawable.livee));
        data.add(new ListItems("Radio Capital TV",R.drawable.radiocapital));
        data.add(new ListItems("Radio Italia TV",R.drawable.livee));
        data.add(new ListItems("Radio Italia Vision",R.drawable.livee));
        data.add(new ListItems("Radio Norba TV",R.drawable.livee));
        data.add(new ListItems("Canale 5",R.drawable.chanel5));
        data.add(new ListItems("Canale 7",R.drawable.chanel7));



        data.add(new ListItems("RAI MOVIE5",R.drawable.raimovie));


        return data;
    }
}
