/*
 * Shows a two-column staggered grid of channel entries under a banner ad. onCreateView inflates
 * the general layout, loads the banner, fills a list with fill_with_data and passes it to
 * GeneralAdapter on a vertical two-span StaggeredGridLayoutManager. Each entry pairs a display
 * name with a drawable resource id, and the list is rebuilt whenever the view is created.
 * showInterstitial is a guarded helper that shows an interstitial only once one exists and has
 * loaded.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import italian.allnews.com.R;
import italian.allnews.com.adapter.GeneralAdapter;
import italian.allnews.com.model.ListItems;

import java.util.ArrayList;
import java.util.List;

public class GeneralFragment extends Fragment {

    /**
     * A literal string, unlike the other fragment classes, which derive their tag from this
     * class's simple name.
     */
    private final static String TAG = "GeneralFragment";
    /**
     * Root view inflated without attaching it to the container; the fragment manager attaches the
     * returned view.
     */
    View view;

    private RecyclerView recyclerView;
    private List<ListItems> radiolist;
    private GeneralAdapter mrecyclerViewAdapter;
    private TextView textviewTitle;

    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    private AdRequest adRequest;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_general, container, false);

        mAdView = view.findViewById(R.id.adView);
        // This local hides the adRequest field, so the field keeps its default null value.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        radiolist = fill_with_data();

        recyclerView = view.findViewById(R.id.recyclerview);
        // The adapter receives this same list object, so the order built in fill_with_data is the
        // display order.
        mrecyclerViewAdapter = new GeneralAdapter(radiolist,getActivity());
        // Two vertical spans; items go to whichever column is currently shorter, so with equal
        // item heights the 22 entries fill eleven rows of two.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mrecyclerViewAdapter);


        return view;

    }
    /**
     * Both checks must pass: a null interstitial or one still loading leads to no call to show, so
     * calling this early does nothing.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

    }


    /**
     * Returns a new ArrayList each call with 22 entries, in the order the grid shows them; many
     * entries share the same drawable id.
     */
    public List<ListItems> fill_with_data() {

        List<ListItems> data = new ArrayList<>();


        data.add(new ListItems("TG Norba 24",R.drawable.tgnorba24));
        data.add(new ListItems("Sky TG24",R.drawable.ic_skytg24));
        data.add(new ListItems("RAI MOVIES",R.drawable.raimovie));
        data.add(new ListItems("M20 TV",R.drawable.m2otv));
        data.add(new ListItems("RTV Sport",R.drawable.livee));
        data.add(new ListItems("Super TV",R.drawable.livee));
        data.add(new ListItems("RTV San Marino",R.drawable.rtvsanmario));
        data.add(new ListItems("Azurra TV",R.drawable.livee));
        data.add(new ListItems("ETV Marche",R.drawable.etvmerche));
        data.add(new ListItems("History Lab",R.drawable.historylab));
        data.add(new ListItems("Radio Capital TV",R.drawable.radiocapital));
        data.add(new ListItems("TV 7 News",R.drawable.livee));
        data.add(new ListItems("Automoto TV",R.drawable.automoto));
        data.add(new ListItems("Radio Italia Vision",R.drawable.livee));
        data.add(new ListItems("La Nuova TV",R.drawable.livee));
        data.add(new ListItems("Fanno TV",R.drawable.livee));
        data.add(new ListItems("Senato TV",R.drawable.livee));
        data.add(new ListItems("TR 24",R.drawable.livee));
        data.add(new ListItems("TRC TV",R.drawable.livee));
        data.add(new ListItems("Canale 7",R.drawable.chanel7));

        data.add(new ListItems("Radio 105 TV",R.drawable.livee));
        data.add(new ListItems("Tele Foggia",R.drawable.livee));


        return data;
    }
}
