/*
 * Checks once whether Play services is usable and keeps the result in a static field shared by
 * every instance, so later calls from any client return the cached code.
 */
package app.tasks;

import android.content.Context;

import availability.AvailabilityChecker;
import availability.PlayAvailabilityChecker;

import com.cashfree.pg.core.api.ui.CoreBaseActivity;

import gmsapi.ApiClient;
import gmsapi.ApiDescriptor;
import gmsapi.ApiOptions;
import gmsapi.ApiSettings;

import modules.ModuleVersions;

public
final class PlayServicesAvailability extends ApiClient {
  /**
   * 1 means not checked yet; afterwards the value is 2, 3 or 4, as set by checkAvailability.
   */
  public static int cachedStatus = 1;

  public PlayServicesAvailability(
    Context activity, CoreBaseActivity attachFragment, ApiDescriptor activity2,
    ApiOptions attachFragment2, ApiSettings view
  ) {
    super(activity, attachFragment, activity2, attachFragment2, view);

  }

  public synchronized int checkAvailability() {
    if (cachedStatus == 1) {
      Context context = this.context;
      AvailabilityChecker availability = PlayAvailabilityChecker.INSTANCE;
      int resultCode = availability.checkAvailable(context, 12451000);
      // A result of 0 from the checker gives 4; otherwise the status is 2 when a resolution intent
      // exists or the fallback module's local version is 0, and 3 in every other case.
      if (resultCode == 0) {
        cachedStatus = 4;
      } else {
        if (availability.getResolutionIntent(resultCode, context, null) != null
            || ModuleVersions.localVersion(context, "com.google.android.gms.auth.api.fallback") == 0) {
          cachedStatus = 2;
        } else {
          cachedStatus = 3;
        }
      }
    }
    return cachedStatus;
  }
}
