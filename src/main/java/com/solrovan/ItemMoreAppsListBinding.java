/*
 * Holds typed references to the views of the item_more_apps_list layout: the LinearLayout root,
 * also exposed as cvMain, and one image view. The inflate overloads build the tree and call bind.
 * bind casts the root first and then requires a single child, throwing with its resource name if
 * that child is missing.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;

public final class ItemMoreAppsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvMain;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  private ItemMoreAppsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvMain,
      @NonNull AppCompatImageView ivAppLogo) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivAppLogo = ivAppLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreAppsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreAppsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. addView attaches afterwards on
    // request, requiring a non-null parent then.
    View root = inflater.inflate(R.layout.item_more_apps_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreAppsListBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before ivAppLogo is searched for.
    LinearLayout cvMain = (LinearLayout) rootView;

    int id;
    // Only one child is required, so a break always means ivAppLogo was not found.
    missingId: {
      id = R.id.ivAppLogo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      return new ItemMoreAppsListBinding((LinearLayout) rootView, cvMain, ivAppLogo);
    }
    // Turns the stored integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
