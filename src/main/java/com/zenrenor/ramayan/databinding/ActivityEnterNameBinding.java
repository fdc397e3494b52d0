/*
 * Wraps the activity_enter_name layout in an object with the root and five child views, including
 * an EditText, as final non-null fields. Both inflate overloads finish in bind, which looks the
 * views up by id in a fixed order, so any instance they return has all five views.
 */
package com.zenrenor.ramayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenor.ramayan.R;

public final class ActivityEnterNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout cevgBack;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given; bind's checks are what make the non-null annotations hold.
   */
  private ActivityEnterNameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout cevgBack, @NonNull EditText etName, @NonNull TextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.cevgBack = cevgBack;
    this.etName = etName;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so nothing is added to any view group.
   */
  @NonNull
  public static ActivityEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enter_name, parent, false);
    // Only here is the parent changed; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterNameBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id.
    int id;
    // Lookups run adView, cevgBack, etName, tvNext, tvTitle; a break at any step skips the rest
    // and jumps to the throw.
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

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      // Reached only when all five lookups returned non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new ActivityEnterNameBinding((LinearLayout) rootView, adView, cevgBack, etName, tvNext,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
