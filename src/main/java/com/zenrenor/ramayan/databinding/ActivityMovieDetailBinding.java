/*
 * Binds the activity_movie_detail layout, rooted at a LinearLayout, to nineteen typed child
 * fields. These cover a banner image, two RecyclerViews, two buttons, nine text views and several
 * container layouts. inflate builds the tree from the layout resource and hands it to bind. bind
 * resolves each child in a fixed order and constructs the object only if none is missing. Every
 * field is a final reference into that one tree, so the binding describes exactly the views it was
 * built from and is never refreshed.
 */
package com.zenrenor.ramayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenrenor.ramayan.R;

public final class ActivityMovieDetailBinding implements ViewBinding {
  /**
   * The LinearLayout root. Unlike the nineteen children, it is never searched for, only cast at
   * the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout cevgAddToWishList;

  @NonNull
  public final LinearLayout cevgBack;

  /**
   * Found under the id home_movie_root, which is spelled differently from the field. It is a
   * descendant of the root, not the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout homeMovieRoot;

  /**
   * The lookup is generic, so the cast to SimpleDraweeView happens at the assignment in bind. A
   * view of another class under ivBanner throws ClassCastException there rather than returning
   * null.
   */
  @NonNull
  public final SimpleDraweeView ivBanner;

  @NonNull
  public final LinearLayout pvgAddToWishList;

  /**
   * Both RecyclerViews are separate lookups with their own ids, so the layout must contain two
   * distinct lists for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvSimilarMovies;

  @NonNull
  public final RecyclerView rvVideosList;

  @NonNull
  public final Button sbtnMovieDownload;

  @NonNull
  public final Button sbtnMovieWallpaper;

  @NonNull
  public final TextView tvMovieDescription;

  @NonNull
  public final TextView tvMovieGenre;

  @NonNull
  public final TextView tvMovieProduction;

  @NonNull
  public final TextView tvMovieRating;

  @NonNull
  public final TextView tvMovieReleasedDate;

  @NonNull
  public final TextView tvMovieStatus;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final TextView tvMovieWatchTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityMovieDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout cevgAddToWishList, @NonNull LinearLayout cevgBack,
      @NonNull ConstraintLayout homeMovieRoot, @NonNull SimpleDraweeView ivBanner,
      @NonNull LinearLayout pvgAddToWishList, @NonNull RecyclerView rvSimilarMovies,
      @NonNull RecyclerView rvVideosList, @NonNull Button sbtnMovieDownload,
      @NonNull Button sbtnMovieWallpaper, @NonNull TextView tvMovieDescription,
      @NonNull TextView tvMovieGenre, @NonNull TextView tvMovieProduction,
      @NonNull TextView tvMovieRating, @NonNull TextView tvMovieReleasedDate,
      @NonNull TextView tvMovieStatus, @NonNull TextView tvMovieTitle,
      @NonNull TextView tvMovieWatchTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.cevgAddToWishList = cevgAddToWishList;
    this.cevgBack = cevgBack;
    this.homeMovieRoot = homeMovieRoot;
    this.ivBanner = ivBanner;
    this.pvgAddToWishList = pvgAddToWishList;
    this.rvSimilarMovies = rvSimilarMovies;
    this.rvVideosList = rvVideosList;
    this.sbtnMovieDownload = sbtnMovieDownload;
    this.sbtnMovieWallpaper = sbtnMovieWallpaper;
    this.tvMovieDescription = tvMovieDescription;
    this.tvMovieGenre = tvMovieGenre;
    this.tvMovieProduction = tvMovieProduction;
    this.tvMovieRating = tvMovieRating;
    this.tvMovieReleasedDate = tvMovieReleasedDate;
    this.tvMovieStatus = tvMovieStatus;
    this.tvMovieTitle = tvMovieTitle;
    this.tvMovieWatchTime = tvMovieWatchTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params come from nowhere but the layout resource, and
    // the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that inflate returns the layout's root even when a parent
    // is given. Attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_movie_detail, parent, false);
    // Callers passing true must also pass a parent, since parent is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below stores its id in id before searching. A break therefore leaves id naming
    // the view that was absent, and the throw after the block reads it.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cevgAddToWishList;
      LinearLayout cevgAddToWishList = ViewBindings.findChildViewById(rootView, id);
      if (cevgAddToWishList == null) {
        break missingId;
      }

      id = R.id.cevgBack;
      LinearLayout cevgBack = ViewBindings.findChildViewById(rootView, id);
      if (cevgBack == null) {
        break missingId;
      }

      // The layout id is home_movie_root while the field and local are homeMovieRoot.
      id = R.id.home_movie_root;
      ConstraintLayout homeMovieRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeMovieRoot == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      // For example, if ivBanner and rvVideosList are both missing, ivBanner is reported, because
      // it is checked earlier in this sequence.
      SimpleDraweeView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.pvgAddToWishList;
      LinearLayout pvgAddToWishList = ViewBindings.findChildViewById(rootView, id);
      if (pvgAddToWishList == null) {
        break missingId;
      }

      id = R.id.rvSimilarMovies;
      RecyclerView rvSimilarMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarMovies == null) {
        break missingId;
      }

      id = R.id.rvVideosList;
      RecyclerView rvVideosList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideosList == null) {
        break missingId;
      }

      id = R.id.sbtnMovieDownload;
      Button sbtnMovieDownload = ViewBindings.findChildViewById(rootView, id);
      if (sbtnMovieDownload == null) {
        break missingId;
      }

      id = R.id.sbtnMovieWallpaper;
      Button sbtnMovieWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (sbtnMovieWallpaper == null) {
        break missingId;
      }

      id = R.id.tvMovieDescription;
      TextView tvMovieDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieDescription == null) {
        break missingId;
      }

      id = R.id.tvMovieGenre;
      TextView tvMovieGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieGenre == null) {
        break missingId;
      }

      id = R.id.tvMovieProduction;
      TextView tvMovieProduction = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieProduction == null) {
        break missingId;
      }

      id = R.id.tvMovieRating;
      TextView tvMovieRating = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieRating == null) {
        break missingId;
      }

      id = R.id.tvMovieReleasedDate;
      TextView tvMovieReleasedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieReleasedDate == null) {
        break missingId;
      }

      id = R.id.tvMovieStatus;
      TextView tvMovieStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieStatus == null) {
        break missingId;
      }

      id = R.id.tvMovieTitle;
      TextView tvMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieTitle == null) {
        break missingId;
      }

      id = R.id.tvMovieWatchTime;
      TextView tvMovieWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieWatchTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all nineteen lookups succeed. A root that is not a
      // LinearLayout then throws ClassCastException rather than the missing-view error.
      return new ActivityMovieDetailBinding((LinearLayout) rootView, adView, cevgAddToWishList,
          cevgBack, homeMovieRoot, ivBanner, pvgAddToWishList, rvSimilarMovies, rvVideosList,
          sbtnMovieDownload, sbtnMovieWallpaper, tvMovieDescription, tvMovieGenre,
          tvMovieProduction, tvMovieRating, tvMovieReleasedDate, tvMovieStatus, tvMovieTitle,
          tvMovieWatchTime, tvTitle);
    }
    // A missing ivBanner yields "Missing required view with ID: com.zenrenor.ramayan:id/ivBanner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
