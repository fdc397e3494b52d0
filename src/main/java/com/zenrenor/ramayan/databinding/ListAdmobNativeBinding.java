/*
 * Binds the list_admob_native layout, whose only required child is the nativeAdView LinearLayout.
 * inflate delegates to bind, which looks that one view up and wraps it with the LinearLayout root.
 */
package com.zenrenor.ramayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenor.ramayan.R;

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
    // The one-argument inflate passes a null parent and false, so the root comes back attached to
    // nothing.
    View root = inflater.inflate(R.layout.list_admob_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdmobNativeBinding bind(@NonNull View rootView) {
    // With only one child there is no chain of lookups, so a plain if replaces the labelled block.
    int id = R.id.nativeAdView;
    LinearLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
    if (nativeAdView == null) {
      // The resource name is fetched only on failure, turning the numeric id into a readable name
      // for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListAdmobNativeBinding((LinearLayout) rootView, nativeAdView);
  }
}
