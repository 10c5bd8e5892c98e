/*
 * Gives one Comparator many orderings, picked once by the constructor's type; compare casts both
 * arguments to the class that type expects, so comparing the wrong kinds throws
 * ClassCastException. Any type outside 0 to 10 falls through to ordering by rank.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.archive.ArchiveEntry;
import app.grid.GridLayoutParams;
import app.grid.GridSpan;
import app.history.HistoryRecord;
import app.indexed.IndexedItem;
import app.ranking.RankedItem;
import app.recycler.ScheduledTask;
import app.viewsupport.ViewRegistry;
import app.viewsupport.ViewSupport;
import app.weighted.WeightedItem;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class ItemComparator
  implements Comparator
{
  /**
   * Selects the ordering for every compare call; it is final, so one instance always sorts one
   * kind of object.
   */
  public final int type;
  
  public ItemComparator(int paramInt)
  {
    this.type = paramInt;
  }
  
  @Override
  public final int compare(Object paramObject1, Object paramObject2)
  {
    switch (type)
    {
    default: 
      // Ascending rank, so rank 2 sorts before rank 7.
      return ((RankedItem)paramObject1).rank - ((RankedItem)paramObject2).rank;
    case 10: 
      ArchiveEntry localEntry1 = (ArchiveEntry)paramObject1;
      ArchiveEntry localEntry2 = (ArchiveEntry)paramObject2;
      // Later times sort first: times 5 and 9 give 9.compareTo(5), which is positive, so the entry
      // with time 5 goes after. A null time on the first entry puts it first, and a null only on
      // the second puts the first entry after it.
      Long localEntryTime = localEntry1.time;
      if (localEntryTime == null) {
        return -1;
      }
      if (localEntry2.time != null) {
        return localEntry2.time.compareTo(localEntryTime);
      }
      return 1;
    // Same newest-first rule as type 10, applied to history records.
    case 9: 
      HistoryRecord localRecord1 = (HistoryRecord)paramObject1;
      HistoryRecord localRecord2 = (HistoryRecord)paramObject2;
      Long localRecordTime = localRecord1.time;
      if (localRecordTime == null) {
        return -1;
      }
      if (localRecord2.time != null) {
        return localRecord2.time.compareTo(localRecordTime);
      }
      return 1;
    case 8: 
      ScheduledTask localTask1 = (ScheduledTask)paramObject1;
      ScheduledTask localTask2 = (ScheduledTask)paramObject2;
      RecyclerView localRecyclerView = localTask1.recyclerView;
      // Tasks that have a RecyclerView sort first, then immediate tasks, then higher priority,
      // then smaller distance as the last tie-break.
      if ((localRecyclerView == null) != (localTask2.recyclerView == null))
      {
        if (localRecyclerView != null) {
          return -1;
        }
        return 1;
      }
      boolean localImmediate = localTask1.immediate;
      if (localImmediate != localTask2.immediate)
      {
        if (localImmediate) {
          return -1;
        }
        return 1;
      }
      int k = localTask2.priority - localTask1.priority;
      if (k != 0) {
        return k;
      }
      return localTask1.distance - localTask2.distance;
    case 7: 
      GridLayoutParams localParams1 = (GridLayoutParams)((View)paramObject1).getLayoutParams();
      GridLayoutParams localParams2 = (GridLayoutParams)((View)paramObject2).getLayoutParams();
      // Non-trailing views come before trailing ones; within each group, lower order comes first.
      boolean localTrailing = localParams1.trailing;
      if (localTrailing != localParams2.trailing)
      {
        if (!localTrailing) {
          return -1;
        }
        return 1;
      }
      return localParams1.order - localParams2.order;
    case 6: 
      return ((GridSpan)paramObject1).start - ((GridSpan)paramObject2).start;
    case 5: 
      return ((IndexedItem)paramObject1).index - ((IndexedItem)paramObject2).index;
    case 4: 
      // Views are ordered top edge first, so a view at top 10 sorts before one at top 40.
      return ((View)paramObject1).getTop() - ((View)paramObject2).getTop();
    case 3: 
      // Shorter arrays sort first.
      return ((byte[])paramObject1).length - ((byte[])paramObject2).length;
    case 2: 
      int m = ((WeightedItem)paramObject1).weight;
      int n = ((WeightedItem)paramObject2).weight;
      // Weights are compared directly instead of subtracted, giving ascending weight with a result
      // of only -1, 0 or 1.
      if (m != n)
      {
        if (m > n) {
          return 1;
        }
        return -1;
      }
      return 0;
    case 1: 
      View localView1 = (View)paramObject1;
      View localView2 = (View)paramObject2;
      // Reading the field forces ViewRegistry's static initialisation.
      WeakHashMap localViews = ViewRegistry.views;
      float f1 = ViewSupport.getDepth(localView1);
      float f2 = ViewSupport.getDepth(localView2);
      // Greater depth sorts first, so a view at depth 8 comes before one at depth 2.
      if (f1 > f2) {
        return -1;
      }
      if (f1 < f2) {
        return 1;
      }
      return 0;
    case 0: 
      // Ascending page position.
      return ((PageItem)paramObject1).position - ((PageItem)paramObject2).position;
    }
  }
}
