// Stand-in for androidx.viewpager's PagerAdapter: supplies a ViewPager's pages and their titles.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public abstract Object instantiateItem(ViewGroup container, int position);

    /** True when the pages are re-created with their host, so they exist from its start on. */
    public boolean isRestoring() {
        return false;
    }
}
