/*
 * Binds the activity_movies_list layout, rooted at a LinearLayout, to seven typed fields: a
 * NestedScrollView, a RecyclerView, two text views and three linear layouts. inflate loads the
 * layout and defers to bind. bind finds each child in order and builds the object only when all
 * seven exist, otherwise throwing with the missing id.
 */
package com.zenrenor.ramayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenor.ramayan.R;

public final class ActivityMoviesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout cevgBack;

  /**
   * A NestedScrollView found beneath the root. The RecyclerView rvMain is looked up from the root
   * too, not from this view, so bind does not depend on how the two are nested.
   */
  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final LinearLayout pvgLoader;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which has already ruled out null for every argument.
   */
  private ActivityMoviesListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout cevgBack, @NonNull NestedScrollView nsvMain,
      @NonNull LinearLayout pvgLoader, @NonNull RecyclerView rvMain, @NonNull TextView tvNoResult,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.cevgBack = cevgBack;
    this.nsvMain = nsvMain;
    this.pvgLoader = pvgLoader;
    this.rvMain = rvMain;
    this.tvNoResult = tvNoResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoviesListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching. The root keeps only the layout params its own resource
    // declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoviesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params here, and the returned
    // View is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_movies_list, parent, false);
    // Passing true with a null parent fails at addView, so callers attaching must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoviesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check lands after this block with id set to the view that was not found.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cevgBack;
      LinearLayout cevgBack = ViewBindings.findChildViewById(rootView, id);
      if (cevgBack == null) {
        break missingId;
      }

      id = R.id.nsvMain;
      NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.pvgLoader;
      LinearLayout pvgLoader = ViewBindings.findChildViewById(rootView, id);
      if (pvgLoader == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that is not a LinearLayout throws
      // ClassCastException even though every child was found.
      return new ActivityMoviesListBinding((LinearLayout) rootView, adView, cevgBack, nsvMain,
          pvgLoader, rvMain, tvNoResult, tvTitle);
    }
    // If only tvNoResult is absent, the message reads "Missing required view with ID:
    // com.zenrenor.ramayan:id/tvNoResult".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
