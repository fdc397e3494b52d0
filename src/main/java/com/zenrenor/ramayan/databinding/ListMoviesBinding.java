/*
 * Gives typed access to the views of the list_movies layout: a poster image, four text fields and
 * two inner LinearLayouts. Both inflate methods build the view tree and pass it to bind, which
 * looks up each required child in a fixed order and throws on the first one it cannot find. bind
 * can also wrap a view that was inflated elsewhere, and a successful call leaves every public
 * field non-null.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenrenor.ramayan.R;

public final class ListMoviesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cevgParent;

  @NonNull
  public final SimpleDraweeView ivPoster;

  @NonNull
  public final LinearLayout llNativeAdView;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvMovieReleasedDate;

  @NonNull
  public final TextView tvOverView;

  @NonNull
  public final TextView tvRating;

  /**
   * Private, so instances are created only by bind, after all seven lookups have succeeded.
   */
  private ListMoviesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cevgParent, @NonNull SimpleDraweeView ivPoster,
      @NonNull LinearLayout llNativeAdView, @NonNull TextView tvMovieName,
      @NonNull TextView tvMovieReleasedDate, @NonNull TextView tvOverView,
      @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.cevgParent = cevgParent;
    this.ivPoster = ivPoster;
    this.llNativeAdView = llNativeAdView;
    this.tvMovieName = tvMovieName;
    this.tvMovieReleasedDate = tvMovieReleasedDate;
    this.tvOverView = tvOverView;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params that suit
    // parent without adding the view. The view is added only on request, so attachToParent true
    // needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.list_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMoviesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If cevgParent and ivPoster are found but llNativeAdView is not, the block exits while id
    // still holds R.id.llNativeAdView. The lookups after it are skipped.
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

      id = R.id.llNativeAdView;
      LinearLayout llNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (llNativeAdView == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tvMovieReleasedDate;
      TextView tvMovieReleasedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieReleasedDate == null) {
        break missingId;
      }

      id = R.id.tvOverView;
      TextView tvOverView = ViewBindings.findChildViewById(rootView, id);
      if (tvOverView == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      return new ListMoviesBinding((LinearLayout) rootView, cevgParent, ivPoster, llNativeAdView,
          tvMovieName, tvMovieReleasedDate, tvOverView, tvRating);
    }
    // Converts the numeric id to its resource name, so the message names the absent child rather
    // than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
