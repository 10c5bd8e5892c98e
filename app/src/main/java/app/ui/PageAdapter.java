/*
 * Base for a paging adapter. Subclasses must create, destroy and count pages and match a view to
 * its page object, while the other hooks are no-ops or return fixed defaults. Observers register
 * and unregister through the one DataSetObservable, and notifyDataSetChanged here does not call
 * them.
 */
package app.ui;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PageAdapter {
	public final DataSetObservable observable = new DataSetObservable();

	public abstract Object instantiateItem(ViewGroup viewGroup, int position);

	public abstract void destroyItem(ViewGroup viewGroup, int position, Object object);

	public abstract int getCount();

	public abstract boolean isViewFromObject(View view, Object object);

	public void startUpdate() {
	}

	public void finishUpdate(ViewGroup viewGroup) {
	}

	/**
	 * Returns -1 for every item unless overridden.
	 */
	public int getItemPosition() {
		return -1;
	}

	public CharSequence getPageTitle(int position) {
		return null;
	}

	public void notifyDataSetChanged() {
	}

	public void registerDataSetObserver(DataSetObserver observer) {
		observable.registerObserver(observer);
	}

	public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
	}

	public Parcelable saveState() {
		return null;
	}

	public void setPrimaryItem(Object object) {
	}

	/**
	 * Only takes and releases this adapter's monitor; the observer is not stored.
	 */
	public void addObserver(DataSetObserver observer) {
		synchronized (this) {
			return;
		}
	}

	public void unregisterDataSetObserver(DataSetObserver observer) {
		observable.unregisterObserver(observer);
	}
	
}
