/*
 * Carries a single string through a Parcel, taken either from an ActionHandler's target or read
 * back from a parcel.
 */
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcel implements Parcelable {
   public static final Parcelable.Creator<StringParcel> CREATOR = new ParcelCreator(0);
   public final String string_value;

   public StringParcel(ActionHandler handler) {
      // A non-String target throws ClassCastException here, while a null target simply yields a
      // null value.
      this.string_value = (String)handler.target;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.string_value);
   }

   public StringParcel(Parcel parcel) {
      this.string_value = parcel.readString();
   }
}
