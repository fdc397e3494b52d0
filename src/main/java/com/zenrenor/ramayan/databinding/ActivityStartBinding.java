/*
 * Binds the activity_start layout, rooted at a RelativeLayout, to five typed children: four linear
 * layouts and one ImageView. inflate loads the layout and passes it to bind. bind finds every
 * child in turn before constructing the object, or throws naming the first missing id.
 */
package com.zenrenor.ramayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenor.ramayan.R;

/**
 * getRoot returns a RelativeLayout here, unlike the LinearLayout roots of the other movie and
 * wallpaper bindings.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout nativeAdView;

  @NonNull
  public final LinearLayout rateUs;

  @NonNull
  public final LinearLayout sendFeedback;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final ImageView start;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout nativeAdView, @NonNull LinearLayout rateUs,
      @NonNull LinearLayout sendFeedback, @NonNull LinearLayout share, @NonNull ImageView start) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.rateUs = rateUs;
    this.sendFeedback = sendFeedback;
    this.share = share;
    this.start = start;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.nativeAdView;
      LinearLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // The layout ids rate_us and send_feedback map to the fields rateUs and sendFeedback.
      id = R.id.rate_us;
      LinearLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.send_feedback;
      LinearLayout sendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedback == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.start;
      // The lookup result is cast to ImageView at this assignment, so a view of another class
      // under start throws ClassCastException.
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all five lookups succeeded.
      return new ActivityStartBinding((RelativeLayout) rootView, nativeAdView, rateUs, sendFeedback,
          share, start);
    }
    // A missing start view produces "Missing required view with ID:
    // com.zenrenor.ramayan:id/start".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
