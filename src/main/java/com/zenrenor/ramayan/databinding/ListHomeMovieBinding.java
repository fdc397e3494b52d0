/*
 * Wraps the list_home_movie layout and exposes six children: cevgParent and llMore as
 * LinearLayouts, ivPoster as a SimpleDraweeView, sibMore as an ImageView, and tvRating and tvTitle
 * as TextViews. Both inflate overloads end in bind, which searches for each child in declaration
 * order and throws on the first absent one. Otherwise bind builds the holder around the
 * LinearLayout root.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenrenor.ramayan.R;

public final class ListHomeMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cevgParent;

  /**
   * bind only finds this view and sets no image on it.
   */
  @NonNull
  public final SimpleDraweeView ivPoster;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final ImageView sibMore;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  private ListHomeMovieBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cevgParent,
      @NonNull SimpleDraweeView ivPoster, @NonNull LinearLayout llMore, @NonNull ImageView sibMore,
      @NonNull TextView tvRating, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cevgParent = cevgParent;
    this.ivPoster = ivPoster;
    this.llMore = llMore;
    this.sibMore = sibMore;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHomeMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomeMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the inflater were told to attach, it would return the parent, and bind would then search
    // under the parent and cast the parent to LinearLayout.
    View root = inflater.inflate(R.layout.list_home_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomeMovieBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup jumps straight to the shared error code with id left at the failing view;
    // a missing sibMore breaks out after four assignments with id equal to R.id.sibMore.
    missingId: {
      id = R.id.cevgParent;
      LinearLayout cevgParent = ViewBindings.findChildViewById(rootView, id);
      if (cevgParent == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      SimpleDraweeView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.sibMore;
      ImageView sibMore = ViewBindings.findChildViewById(rootView, id);
      if (sibMore == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListHomeMovieBinding((LinearLayout) rootView, cevgParent, ivPoster, llMore, sibMore,
          tvRating, tvTitle);
    }
    // The name is resolved only on this failure path, so a successful bind does no resource-name
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
