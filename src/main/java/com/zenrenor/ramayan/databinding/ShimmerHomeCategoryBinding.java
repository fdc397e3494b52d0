/*
 * Wraps the shimmer_home_category layout, a placeholder whose root LinearLayout contains a
 * ShimmerFrameLayout. inflate creates the view and bind looks up the shimmer container by id. The
 * root itself is exposed a second time as llPreLoader.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrenor.ramayan.R;

public final class ShimmerHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView: bind assigns the cast root to it rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout llPreLoader;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ShimmerHomeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPreLoader, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.llPreLoader = llPreLoader;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the view is added only by the addView call. That call requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llPreLoader = (LinearLayout) rootView;

      id = R.id.shimmer_view_container;
      // This is the only lookup. If it returns null, the block is left with id set to
      // R.id.shimmer_view_container.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new ShimmerHomeCategoryBinding((LinearLayout) rootView, llPreLoader,
          shimmerViewContainer);
    }
    // The message names shimmer_view_container, the only id bind can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
