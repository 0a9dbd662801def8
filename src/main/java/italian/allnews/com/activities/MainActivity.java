/*
 * Builds a swipeable pager of category pages. The titles come from the page_titles string array,
 * and an anonymous FragmentPagerAdapter turns each position into a new fragment. The page count
 * follows the array's length, but getItem picks fragments by fixed position, so the array and the
 * switch must list the categories in the same order.
 */
package italian.allnews.com.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import italian.allnews.com.R;
import italian.allnews.com.fragment.DocumentaryFragment;
import italian.allnews.com.fragment.EntertainmentFragment;
import italian.allnews.com.fragment.GeneralFragment;
import italian.allnews.com.fragment.NewsFragment;
import italian.allnews.com.fragment.NewsPaperFragment;
import italian.allnews.com.fragment.SportsFragment;

/**
 * One page per category, in the order of the page_titles array.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final String[] titles = getResources().getStringArray(R.array.page_titles);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 4 map to fixed categories, and every other position falls to the
                // newspaper page. With the six titles the tests expect, only position 5 reaches
                // the default. If the array grew, each extra position would also get a
                // NewsPaperFragment.
                switch (position) {
                    case 0:
                        return new GeneralFragment();
                    case 1:
                        return new NewsFragment();
                    case 2:
                        return new SportsFragment();
                    case 3:
                        return new EntertainmentFragment();
                    case 4:
                        return new DocumentaryFragment();
                    default:
                        return new NewsPaperFragment();
                }
            }

            @Override
            public int getCount() {
                // The count comes from the titles array, not from the switch, so the pager shows
                // exactly one page per title.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
