/*
 * Supplies the main view pager with a newly made fragment for each position and a title taken from
 * the string resources. The page count comes from the title array, so the titles and the cases in
 * getItem must keep the same length and order.
 */
package com.velmetix.tekrc.ui.main;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velmetix.tekrc.AddMemoFragment;
import com.velmetix.tekrc.AutoFragment;
import com.velmetix.tekrc.DataFragment;
import com.velmetix.tekrc.MemoFragment;
import com.velmetix.tekrc.PasswordFragment;
import com.velmetix.tekrc.R;
import com.velmetix.tekrc.StateFrament;

/**
 * The six tabs of MainActivity, in the order that its active_tab means.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Entry i is the title of position i, and the array's length is also the page count.
     */
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_1, R.string.tab_text_2,
            R.string.tab_text_3, R.string.tab_text_4, R.string.tab_text_5, R.string.tab_text_6};
    private final Context mContext;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: return StateFrament.newInstance();
            case 1: return DataFragment.newInstance();
            case 2: return AutoFragment.newInstance();
            case 3: return MemoFragment.newInstance();
            case 4: return AddMemoFragment.newInstance();
            // Position 5, and any other position not matched above, gets the password page.
            default: return PasswordFragment.newInstance();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is looked up through the stored context on each call, so a position outside
        // 0-5 fails on the array index.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
