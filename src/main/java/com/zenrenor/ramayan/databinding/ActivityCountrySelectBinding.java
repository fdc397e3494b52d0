/*
 * Turns the activity_country_select layout into an object holding its root and six child views,
 * among them an EditText and a RecyclerView, as typed non-null fields. inflate builds the tree
 * from the layout and passes its root to bind, which looks each view up by id and builds the
 * instance only when all are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenor.ramayan.R;

public final class ActivityCountrySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout cevgBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callers get instances only through bind, so no field is ever null.
   */
  private ActivityCountrySelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView, @NonNull LinearLayout cevgBack, @NonNull EditText etSearch,
      @NonNull RecyclerView rvCountries, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.cevgBack = cevgBack;
    this.etSearch = etSearch;
    this.rvCountries = rvCountries;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root that is not attached to any parent and has no layout params from one.
   */
  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand below keeps bind receiving the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_country_select, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass both or
    // neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountrySelectBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block to the throw, leaving id set to the view that
    // was not found; the return is reached only after all six succeed.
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

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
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

      // Casting needs the root of the layout to be a LinearLayout.
      return new ActivityCountrySelectBinding((LinearLayout) rootView, adView, cevgBack, etSearch,
          rvCountries, tvNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
