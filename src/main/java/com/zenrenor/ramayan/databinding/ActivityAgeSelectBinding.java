/*
 * Turns the activity_age_select layout into an object with one typed, non-null field per child
 * view it needs. Both inflate overloads build the view tree and hand its root to bind. bind finds
 * ten child views by id under that root and passes them, with the root, to the private
 * constructor, so an instance exists only when every view was found.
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

public final class ActivityAgeSelectBinding implements ViewBinding {
  /**
   * The view given to bind, kept for getRoot; every other field was found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout cevgBack;

  /**
   * Found under R.id.tv18_29; the field names here drop the underscores of their ids.
   */
  @NonNull
  public final TextView tv1829;

  @NonNull
  public final TextView tv3039;

  @NonNull
  public final TextView tv4049;

  @NonNull
  public final TextView tv5059;

  @NonNull
  public final TextView tv60above;

  @NonNull
  public final TextView tvLess18;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private ActivityAgeSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout cevgBack, @NonNull TextView tv1829, @NonNull TextView tv3039,
      @NonNull TextView tv4049, @NonNull TextView tv5059, @NonNull TextView tv60above,
      @NonNull TextView tvLess18, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.cevgBack = cevgBack;
    this.tv1829 = tv1829;
    this.tv3039 = tv3039;
    this.tv4049 = tv4049;
    this.tv5059 = tv5059;
    this.tv60above = tv60above;
    this.tvLess18 = tvLess18;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root stays
   * detached.
   */
  @NonNull
  public static ActivityAgeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which is what bind
    // expects; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_age_select, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgeSelectBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id.
    int id;
    // A break from this labelled block skips the return and lands on the throw, with id still
    // holding the failed lookup; if tvNext and tvTitle are both absent, only tvNext's id is
    // reported.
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

      id = R.id.tv18_29;
      TextView tv1829 = ViewBindings.findChildViewById(rootView, id);
      if (tv1829 == null) {
        break missingId;
      }

      id = R.id.tv30_39;
      TextView tv3039 = ViewBindings.findChildViewById(rootView, id);
      if (tv3039 == null) {
        break missingId;
      }

      id = R.id.tv40_49;
      TextView tv4049 = ViewBindings.findChildViewById(rootView, id);
      if (tv4049 == null) {
        break missingId;
      }

      id = R.id.tv50_59;
      TextView tv5059 = ViewBindings.findChildViewById(rootView, id);
      if (tv5059 == null) {
        break missingId;
      }

      id = R.id.tv60above;
      TextView tv60above = ViewBindings.findChildViewById(rootView, id);
      if (tv60above == null) {
        break missingId;
      }

      id = R.id.tvLess18;
      TextView tvLess18 = ViewBindings.findChildViewById(rootView, id);
      if (tvLess18 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityAgeSelectBinding((LinearLayout) rootView, adView, cevgBack, tv1829, tv3039,
          tv4049, tv5059, tv60above, tvLess18, tvNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
