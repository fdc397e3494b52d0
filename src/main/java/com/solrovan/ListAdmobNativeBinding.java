/*
 * Wraps the list_admob_native layout, whose LinearLayout root is the only view it references,
 * exposed both through getRoot and as nativeAdView. The inflate overloads build the tree and pass
 * it to bind. bind checks for a null root and casts it, with no child lookups.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.R;

public final class ListAdmobNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nativeAdView;

  private ListAdmobNativeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nativeAdView) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdmobNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdmobNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout params. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.list_admob_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdmobNativeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a
    // NullPointerException whose message is the word rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the native ad container. A root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout nativeAdView = (LinearLayout) rootView;

    return new ListAdmobNativeBinding((LinearLayout) rootView, nativeAdView);
  }
}
