/*
 * Gives typed access to the list_country layout: the ivCountryLogo ImageView, the llCountryItem
 * LinearLayout and the tvCountryName TextView. The inflate methods build the tree and call bind.
 * bind checks all three children and returns a holder around the LinearLayout root. A caller that
 * already has an inflated root can call bind directly.
 */
package com.zenrenor.ramayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenor.ramayan.R;

public final class ListCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryLogo;

  @NonNull
  public final LinearLayout llCountryItem;

  @NonNull
  public final TextView tvCountryName;

  /**
   * The fields are final and assigned once here, so a binding never changes which views it points
   * to.
   */
  private ListCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountryLogo,
      @NonNull LinearLayout llCountryItem, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.ivCountryLogo = ivCountryLogo;
    this.llCountryItem = llCountryItem;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means the inflater returns the layout's own
    // root, which bind needs; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.list_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCountryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups go ivCountryLogo, llCountryItem, tvCountryName, and a missing llCountryItem stops
    // the block before tvCountryName is searched, so only the first gap is reported.
    missingId: {
      id = R.id.ivCountryLogo;
      ImageView ivCountryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryLogo == null) {
        break missingId;
      }

      id = R.id.llCountryItem;
      LinearLayout llCountryItem = ViewBindings.findChildViewById(rootView, id);
      if (llCountryItem == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      return new ListCountryBinding((LinearLayout) rootView, ivCountryLogo, llCountryItem,
          tvCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
