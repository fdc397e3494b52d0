/*
 * Provides the views of the home_category layout as typed fields: llMain, the rvMain RecyclerView,
 * tvGenre and tvMore. bind is the single place where the views are looked up and checked. Both
 * inflate variants feed their freshly inflated root into it. The returned holder keeps the
 * references, so later access needs no further searches.
 */
package com.zenrenor.ramayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenor.ramayan.R;

public final class HomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  /**
   * bind sets no adapter or layout manager on this RecyclerView, so that is left to the caller.
   */
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvMore;

  private HomeCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rvMain, @NonNull TextView tvGenre, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rvMain = rvMain;
    this.tvGenre = tvGenre;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params that match the
    // parent's type.
    View root = inflater.inflate(R.layout.home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null, and the root itself must be
      // a LinearLayout or the cast throws.
      return new HomeCategoryBinding((LinearLayout) rootView, llMain, rvMain, tvGenre, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
