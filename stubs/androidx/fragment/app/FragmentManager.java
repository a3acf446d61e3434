// Stand-in for androidx.fragment's FragmentManager: adds fragments to their container, runs
// their lifecycle in Android's order and saves and restores their view state.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity activity;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> tags = new ArrayList<>();
    /** The state saved by the activity that this one re-creates, or null on a fresh start. */
    Bundle savedState;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentByTag(String tag) {
        int i = tags.indexOf(tag);
        return i < 0 ? null : fragments.get(i);
    }

    int indexOf(Fragment fragment) {
        return fragments.indexOf(fragment);
    }

    Fragment get(int index) {
        return fragments.get(index);
    }

    boolean isRestoring() {
        return savedState != null;
    }

    /** Attaches and creates the fragment, and puts its view into the container. */
    void add(ViewGroup container, Fragment fragment, String tag) {
        fragments.add(fragment);
        tags.add(tag);
        fragment.activity = activity;
        fragment.onAttach(activity);
        Bundle state = savedState == null ? null : savedState.getBundle(tag);
        fragment.onCreate(state);
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, state);
        fragment.view = view;
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view, state);
            if (state != null) {
                SparseArray<Parcelable> views = state.getSparseParcelableArray("views");
                if (views != null) view.restoreHierarchyState(views);
            }
        }
    }

    void detachAll() {
        for (Fragment fragment : fragments) fragment.onDetach();
    }

    Bundle saveState() {
        Bundle out = new Bundle();
        for (int i = 0; i < fragments.size(); i++) {
            Bundle state = new Bundle();
            View view = fragments.get(i).view;
            if (view != null) {
                SparseArray<Parcelable> views = new SparseArray<>();
                view.saveHierarchyState(views);
                state.putSparseParcelableArray("views", views);
            }
            out.putBundle(tags.get(i), state);
        }
        return out;
    }
}
