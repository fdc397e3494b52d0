/*
 * Gives typed access to the search_genre_view layout, which holds two parallel pairs of container
 * and title: one pair named elevated and one named pit. The inflate overloads create the tree and
 * call bind. bind finds the four children in order and stops at the first absent id by throwing a
 * NullPointerException that names it. All fields are final and non-null after construction.
 */
package com.zenrenor.ramayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenor.ramayan.R;

public final class SearchGenreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout elevatedParent;

  @NonNull
  public final LinearLayout pitParent;

  @NonNull
  public final TextView tvTitleElevated;

  @NonNull
  public final TextView tvTitlePit;

  private SearchGenreViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout elevatedParent, @NonNull LinearLayout pitParent,
      @NonNull TextView tvTitleElevated, @NonNull TextView tvTitlePit) {
    this.rootView = rootView;
    this.elevatedParent = elevatedParent;
    this.pitParent = pitParent;
    this.tvTitleElevated = tvTitleElevated;
    this.tvTitlePit = tvTitlePit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGenreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so the root's layout params come
    // only from its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGenreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_genre_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGenreViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Both parents are checked before both titles. So if pitParent and tvTitleElevated are both
    // missing, the error names pitParent.
    missingId: {
      id = R.id.elevatedParent;
      LinearLayout elevatedParent = ViewBindings.findChildViewById(rootView, id);
      if (elevatedParent == null) {
        break missingId;
      }

      id = R.id.pitParent;
      LinearLayout pitParent = ViewBindings.findChildViewById(rootView, id);
      if (pitParent == null) {
        break missingId;
      }

      id = R.id.tvTitleElevated;
      TextView tvTitleElevated = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleElevated == null) {
        break missingId;
      }

      id = R.id.tvTitlePit;
      TextView tvTitlePit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePit == null) {
        break missingId;
      }

      return new SearchGenreViewBinding((LinearLayout) rootView, elevatedParent, pitParent,
          tvTitleElevated, tvTitlePit);
    }
    // Gives the child's resource name in the message rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
