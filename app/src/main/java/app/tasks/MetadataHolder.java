/*
 * Holds one of several unrelated kinds of data behind a single type, chosen by constructor: a
 * ciphertext with its length and block size, a two-dimensional byte grid, an empty map, a header
 * view adjusted by window insets, a context used to probe the Play services package, or
 * constraints read from an XML state element. The two int fields change meaning with the kind.
 * Methods cast the payload to the type their kind stores, so using them on another kind can throw
 * ClassCastException. resolveIidPackage caches its first nonzero answer in secondaryValue, and
 * that answer decides every later call.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.Checks;

import constraint.LayoutConstraints;
import constraint.StyleableIds;

import platform.SdkLevels;

import viewsupport.ContentInfoWrapper;
import viewsupport.InsetsWrapper;

import wrappers.PackageWrappers;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

// The kind selects which of the constructors built this holder and what the payload holds.
public final class MetadataHolder implements ContentInfoWrapper {

  /**
   * Values set here are 1 for a context, 2 for a view, 3 for cipher bytes, 4 for a byte grid and 5
   * for XML state; the three-int constructor accepts any other value and gives it an empty-map
   * payload.
   */
  public final  int     kind;
  /**
   * Per kind this is the ciphertext length, the grid width, the extra header height (a negative
   * value leaves the height alone) or the first XML resource id.
   */
  public        int     primaryValue;
  /**
   * Per kind this is the block size, the grid height, the base top padding, the cached package
   * choice (0 means not yet resolved) or the second XML resource id (-1 until read).
   */
  public        int     secondaryValue;
  public final  Object  payload;
  /**
   * Set only by the XML constructor, and only when the second resource id names a layout;
   * otherwise it stays null.
   */
  public        LayoutConstraints constraints;

  public MetadataHolder(byte[] cipherText, int length, int blockSize) {
    this.kind   = 3;
    this.payload        = cipherText;
    this.primaryValue   = length;
    this.secondaryValue = blockSize;
  }

  public
  byte
  getCell(int x, int y) {
    // The grid is indexed row first, as [y][x], matching its allocation as height rows of width
    // bytes; an x or y out of range throws ArrayIndexOutOfBoundsException.
    return ((byte[][]) this.payload)[y][x];
  }

  public
  void
  setCell(int x, int y, int val) {
    ((byte[][]) this.payload)[y][x] = (byte) val;
  }

  /**
   * Stores 1 or 0, the only two values toString prints as digits.
   */
  public void
  setFlag(int x, int y, boolean val) {
    ((byte[][]) this.payload)[y][x] = (byte) (val ? 1 : 0);
  }

  public MetadataHolder(int width, int height, int kind) {
    this.kind = kind;
    switch(this.kind) {
      case 4:
        // Allocates height rows of width zeros, so a new grid prints as all " 0".
        this.payload    = (byte[][]) Array.newInstance(byte.class, new int[]{height, width});
        this.primaryValue   = width;
        this.secondaryValue = height;
        break;
      default:
        Map<String, Object> map = Collections.<String, Object>emptyMap();
        this.primaryValue   = width;
        this.secondaryValue = height;
        Checks.requireNonNull(map);
        this.payload = map;
    }
  }

  public MetadataHolder(View view, int extraPadding, int rounding) {
    this.kind   = 2;
    this.primaryValue = extraPadding;
    this.payload      = view;
    this.secondaryValue = rounding;
  }

  public
  MetadataHolder(Context context) {
    this.kind = 1;
    this.secondaryValue = 0;
    this.payload     = context;
  }


  public MetadataHolder(Context context2, XmlResourceParser xml) {
    this.kind = 5;
    this.payload = new ArrayList<>();
    this.secondaryValue = -1;
    // getIndex returns only attributes actually present, so absent ones leave primaryValue at 0
    // and secondaryValue at -1.
    TypedArray array = context2.obtainStyledAttributes(Xml.asAttributeSet(xml), StyleableIds.STATE_ATTRS);
    int count = array.getIndexCount();
    for (int i = 0; i < count; i++) {
      int attr = array.getIndex(i);
      if (attr == 0) {
        this.primaryValue = array.getResourceId(attr, this.primaryValue);
      } else if (attr == 1) {
        int id = array.getResourceId(attr, this.secondaryValue);
        this.secondaryValue = id;
        // Only a reference whose resource type is layout gets inflated; for any other type only
        // the id is kept.
        String type = context2.getResources().getResourceTypeName(id);
        context2.getResources().getResourceName(id);
        if ("layout".equals(type)) {
          LayoutConstraints constraints = new LayoutConstraints();
          // The inflated root must be a ConstraintLayout or the cast throws; it has no parent and
          // serves only as the source that copyFrom reads.
          ConstraintLayout root = (ConstraintLayout) LayoutInflater.from(context2).inflate(id, null);
          constraints.copyFrom(root);
          this.constraints = constraints;
        }
      }
    }
    // Recycling returns the TypedArray for reuse, so it must come after the last read.
    array.recycle();

  }


  @Override
  public String
  toString() {
    switch (this.kind) {
      case 4:
        // Each cell takes two characters; for example, a grid whose first row holds 0, 1, 5 starts
        // with " 0 1  " and a newline, since any value other than 0 or 1 prints as two spaces.
        StringBuilder sb = new StringBuilder((this.primaryValue * 2 * this.secondaryValue) + 2);
        for (int y = 0; y < this.secondaryValue; y++) {
          byte[] row = ((byte[][]) this.payload)[y];
          for (int x = 0; x < this.primaryValue; x++) {
            int p = row[x];

            switch (p) {
              case 0:
                sb.append(" 0");
                break;
              case 1:
                sb.append(" 1");
                break;
              default:
                sb.append("  ");
                break;
            }
          }
          sb.append('\n');
        }
        return sb.toString();
      default:
        return super.toString();
    }
  }

  @Override
  public InsetsWrapper applyInsets(View view, InsetsWrapper insets) {
    // Only the top inset of type mask 7 is used; left, right and bottom padding stay as they are.
    int top = insets.impl.getInsets(7).top;
    View headerView = (View) this.payload;
    // With primaryValue 56, secondaryValue 8 and a top inset of 24, the height becomes 80 and the
    // top padding 32; each call adds the current inset to fixed base values, so repeated insets do
    // not accumulate.
    if (this.primaryValue >= 0) {
      headerView.getLayoutParams().height = this.primaryValue + top;
      // Reassigning the same params makes the view request a new layout for the changed height.
      headerView.setLayoutParams(headerView.getLayoutParams());
    }
    headerView.setPadding(
        headerView.getPaddingLeft(), this.secondaryValue + top, headerView.getPaddingRight(), headerView.getPaddingBottom()
    );
    return insets;
  }

  public synchronized
  int
  resolveIidPackage() {
    // A nonzero cached value returns at once; the denied-permission path returns 0 without
    // caching, so a later call probes again.
    if (this.secondaryValue != 0) {
      return this.secondaryValue;
    }

    PackageManager pm = ((Context) this.payload).getPackageManager();
    // checkPermission returning -1 means the permission is denied to that package.
    if (PackageWrappers.wrap((Context) this.payload).context.getPackageManager()
        .checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1) {
      Log.e("Metadata", "Google Play services missing or without correct permission.");
      return 0;
    }

    // On older levels the registration service is tried first and yields 1; modern levels skip it
    // and can only resolve to 2.
    if (!SdkLevels.isModern()) {
      Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
      intent.setPackage("com.google.android.gms");
      List<ResolveInfo> resolveInfo = pm.queryIntentServices(intent, 0);
      if (resolveInfo != null && resolveInfo.size() > 0) {
        this.secondaryValue = 1;
        return 1;
      }
    }

    Intent intent = new Intent("com.google.iid.TOKEN_REQUEST");
    intent.setPackage("com.google.android.gms");
    List<ResolveInfo> resolveInfo = pm.queryBroadcastReceivers(intent, 0);
    if (resolveInfo != null && resolveInfo.size() > 0) {
      this.secondaryValue = 2;
      return 2;
    }

    // With nothing found, the choice falls back by level and is still cached, so the result is
    // never 0 past this point.
    Log.w("Metadata", "Failed to resolve IID implementation package, falling back");
    if (SdkLevels.isModern()) {
      this.secondaryValue = 2;
    } else {
      this.secondaryValue = 1;
    }

    return this.secondaryValue;
  }
}
