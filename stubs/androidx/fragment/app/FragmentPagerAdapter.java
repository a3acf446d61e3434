// Stand-in for androidx.fragment's FragmentPagerAdapter: each page of a ViewPager is a fragment,
// created once by getItem and kept by the FragmentManager.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = getItem(position);
            fragmentManager.add(container, fragment, tag);
        }
        return fragment;
    }

    @Override
    public boolean isRestoring() {
        return fragmentManager.isRestoring();
    }
}
