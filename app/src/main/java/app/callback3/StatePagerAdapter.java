/*
 * Supplies fragments as pager pages and keeps their state while pages are off screen. The mode
 * passed to the constructor fixes the page set: mode 0 has one page and any other mode has two.
 * instantiateItem and destroyItem queue adds and removes on one shared transaction, which
 * finishUpdate commits at once. Two lists indexed by position, the live fragments and their saved
 * states, are padded with nulls on demand. saveState writes both lists to a bundle and
 * restoreState reads them back, so a recreated pager finds its pages again.
 */
package app.callback3;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.viewpager.widget.PagerAdapter;
import app.payment.WishlistFragment;
import app.ui3.NetworkListFragment;
import app.ui3.SecondaryListFragment;
import app.ui.ViewUtils;
import text.QueryBuilder;

public final class StatePagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * Null between updates. It is created lazily by the first add or remove in an update and
     * cleared by finishUpdate.
     */
    public FragmentTransaction curTransaction = null;
    /**
     * Slot i holds the state of the page at position i while that page is destroyed, or null if
     * there is none.
     */
    public final ArrayList savedStates = new ArrayList();
    /**
     * Slot i holds the live fragment for position i, or null once destroyItem has removed it.
     */
    public final ArrayList fragments = new ArrayList();
    /**
     * The page whose menu and visibility hint are switched on; null until setPrimaryItem runs or
     * after that page is destroyed.
     */
    public Fragment primaryFragment = null;
    /**
     * True only while finishUpdate is committing.
     */
    public boolean committing;
    /**
     * Decides the count, titles and fragments: 0 means one page, any other value means two.
     */
    public final int mode;


    public StatePagerAdapter(FragmentManager fragmentManager, int mode) {
        this.mode = mode;
        this.fragmentManager = fragmentManager;
    }

    // Removes the page at the position and keeps its saved state.
    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        Fragment fragment = (Fragment) obj;
        // Removals and additions share one pending transaction. It is created on first need and
        // committed in finishUpdate().
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }
        // Pads with nulls so that set(position) below is in range. For example, with size 1 and
        // position 2, two nulls are added.
        while (this.savedStates.size() <= position) {
            this.savedStates.add(null);
        }
        ArrayList arrayList = this.savedStates;
        // Stays null when the fragment was never added, so the slot is cleared and a later
        // instantiateItem builds the page from scratch.
        Fragment.SavedState savedState = null;
        if (fragment.isAdded()) {
            FragmentManager manager = this.fragmentManager;
            Fragment.SavedState instanceState = manager.saveFragmentInstanceState(fragment);
            // The fragment must belong to this manager.
            if (fragment.getFragmentManager() != manager) {
                throw new IllegalStateException(ViewUtils.concat("Fragment ", fragment, " is not currently in the FragmentManager"));
            }
            // Only a fragment past its initializing state has a state to save.
            if (instanceState != null) {
                Fragment.SavedState state = instanceState;
                if (state != null) {
                    savedState = state;
                }
            }
        }
        arrayList.set(position, savedState);
        // This relies on instantiateItem() having padded the fragments list up to this position.
        this.fragments.set(position, null);
        this.curTransaction.remove(fragment);
        // Clearing this reference lets setPrimaryItem treat the next page as new and turn its
        // visibility on.
        if (fragment.equals(this.primaryFragment)) {
            this.primaryFragment = null;
        }
    }

    // Commits the pending transaction right away.
    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = this.curTransaction;
        if (transaction != null) {
            // Guards against a commit that starts from inside another commit. In both cases the
            // field is cleared, so the next update begins a new transaction.
            if (!this.committing) {
                try {
                    this.committing = true;
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.committing = false;
                }
            }
            this.curTransaction = null;
        }
    }

    // Number of pages.
    @Override
    public final int getCount() {
        // getPageTitle and getItem use the same split as this count.
        switch (mode){
            case 0:
                return 1;
            default:
                return 2;
        }
    }

    // Title of the page at the position.
    @Override
    public final CharSequence getPageTitle(int position) {
        switch (mode) {
            case 0:
                // Positions outside the count get null, meaning no title.
                return (position != 0) ? null : "Items";
            default:
                if (position == 0) {
                    return "Cash Wallet";
                }
                return (position != 1) ? null : "Points Wallet";
        }
    }

    // Creates the page at the position, or returns the one already made.
    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        Fragment fragment;
        // A fragment that is still live in this slot is reused without touching the transaction.
        if (this.fragments.size() > position && (fragment = (Fragment) this.fragments.get(position)) != null) {
            return fragment;
        }
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }
        Fragment item = getItem(position);
        // Restores state kept by destroyItem or restoreState. The check refuses a fragment that
        // already has a manager before setInitialSavedState is called.
        if (this.savedStates.size() > position) {
            Fragment.SavedState savedState = (Fragment.SavedState) this.savedStates.get(position);
            if (savedState != null) {
                if (item.getFragmentManager() != null) {
                    throw new IllegalStateException("Fragment already added");
                }
                Fragment.SavedState bundle = savedState;
                if (bundle == null) {
                    bundle = null;
                }
                item.setInitialSavedState(bundle);
            }
        }
        while (this.fragments.size() <= position) {
            this.fragments.add(null);
        }
        // New pages start hidden from menus and with a false visibility hint. setPrimaryItem turns
        // both on for the current page only.
        if (item.isMenuVisible()) {
            item.setMenuVisibility(false);
        }
        item.setUserVisibleHint(false);
        this.fragments.set(position, item);
        // The fragment is added to the pager's own container under the id that startUpdate
        // checked.
        this.curTransaction.add(viewGroup.getId(), item);
        return item;
    }

    // Whether the view belongs to the given page.
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // A page owns the view only when that view is the root view of its fragment.
        return ((Fragment) obj).getView() == view;
    }

    // Restores the saved states and the fragments from the bundle.
    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        // A null parcelable, which saveState returns when there is nothing to keep, leaves both
        // lists untouched.
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            bundle.setClassLoader(classLoader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            // Both lists are rebuilt from the bundle alone, so entries from before the restore are
            // dropped.
            this.savedStates.clear();
            this.fragments.clear();
            if (parcelableArray != null) {
                for (int index = 0; index < parcelableArray.length; index++) {
                    this.savedStates.add((Fragment.SavedState) parcelableArray[index]);
                }
            }
            // Fragment keys are the letter f followed by the position, so "f1" parses to slot 1.
            // The "states" key does not start with f and is skipped.
            for (String str : bundle.keySet()) {
                if (str.startsWith("f")) {
                    int parseInt = Integer.parseInt(str.substring(1));
                    FragmentManager manager = this.fragmentManager;
                    String string = bundle.getString(str);
                    Fragment fragment = string == null ? null : manager.getFragment(bundle, str);
                    // A key with a value whose fragment the manager can no longer find is an
                    // error. A key with no string value is only logged below.
                    if (string != null && fragment == null) {
                        throw new IllegalStateException("Fragment no longer exists for key " + str + ": unique id "
                                + string);
                    }
                    if (fragment != null) {
                        while (this.fragments.size() <= parseInt) {
                            this.fragments.add(null);
                        }
                        // Restored pages start with their menu hidden, in the same way as pages
                        // created by instantiateItem.
                        if (fragment.isMenuVisible()) {
                            fragment.setMenuVisibility(false);
                        }
                        this.fragments.set(parseInt, fragment);
                    } else {
                        Log.w("FragmentStatePagerAdapt", "Bad fragment at key ".concat(str));
                    }
                }
            }
        }
    }

    // Saves the states and the fragment keys into a bundle.
    @Override
    public final Parcelable saveState() {
        Bundle bundle = null;
        // The bundle is created only when there is something to write. With no states and no added
        // fragments, the method returns null.
        if (this.savedStates.size() > 0) {
            bundle = new Bundle();
            Fragment.SavedState[] states = new Fragment.SavedState[this.savedStates.size()];
            this.savedStates.toArray(states);
            bundle.putParcelableArray("states", states);
        }
        for (int position = 0; position < this.fragments.size(); position++) {
            Fragment fragment = (Fragment) this.fragments.get(position);
            // Only fragments that are still added are stored. The key built from the position is
            // what restoreState parses back.
            if (fragment != null && fragment.isAdded()) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                String key = QueryBuilder.indexedKey(position, "f");
                FragmentManager manager = this.fragmentManager;
                if (fragment.getFragmentManager() != manager) {
                    throw new IllegalStateException(ViewUtils.concat("Fragment ", fragment, " is not currently in the FragmentManager"));
                }
                manager.putFragment(bundle, key, fragment);
            }
        }
        return bundle;
    }

    // Makes the given page the primary one.
    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment previous = this.primaryFragment;
        // Repeating the call for the current primary page does nothing. A change moves the menu
        // and the visibility hint from the old page to the new one.
        if (fragment != previous) {
            if (previous != null) {
                if (previous.isMenuVisible()) {
                    previous.setMenuVisibility(false);
                }
                previous.setUserVisibleHint(false);
            }
            if (!fragment.isMenuVisible()) {
                fragment.setMenuVisibility(true);
            }
            fragment.setUserVisibleHint(true);
            this.primaryFragment = fragment;
        }
    }

    // The pager needs a view id to host the fragments.
    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // A container without an id is refused, because instantiateItem adds each fragment under
        // the container's id.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    /**
     * Builds a new fragment for a position. Mode 0 makes a page only at position 0. Other modes
     * give NetworkListFragment at 0 and SecondaryListFragment at any other position.
     */
    private Fragment getItem(int position) {
        switch (mode) {
            case 0:
                Fragment item = null;
                if (position == 0) {
                    WishlistFragment wishlistFragment = new WishlistFragment(0);
                    wishlistFragment.progressDialog = null;
                    new ArrayList();
                    item = wishlistFragment;
                }
                return item;
            default:
                return (position != 0) ? new SecondaryListFragment() : new NetworkListFragment();

        }
    }
}
