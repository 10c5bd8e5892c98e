/*
 * Moves a file's name, content type, URI and original URL through a Parcel, after whatever
 * ParcelBase stores. The reading constructor must consume fields in exactly the order
 * writeToParcel writes them, or every later value is misread.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class FileParcel extends ParcelBase {
   public static final Parcelable.Creator<FileParcel> CREATOR = new ParcelCreator(1);
   public final String name;
   public final String contentType;
   public final Uri fileUri;
   public final String originalUrl;

   public FileParcel(Parcel parcel) {
      // The base fields come first in the parcel, matching the super.writeToParcel call that
      // precedes this class's own writes.
      super(parcel);
      this.name = parcel.readString();
      this.contentType = parcel.readString();
      this.fileUri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
      this.originalUrl = parcel.readString();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeString(this.name);
      parcel.writeString(this.contentType);
      parcel.writeParcelable(this.fileUri, 0);
      parcel.writeString(this.originalUrl);
   }
}
