/*
 * Wraps the activity_download layout: inflate builds its view tree, and bind finds four child
 * views by id under the root, including a RecyclerView and a TextView, and stores them with the
 * root in final fields. A view missing from the layout makes bind throw instead of returning a
 * partial object.
 */
package com.zenrenor.ramayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenor.ramayan.R;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout cevgBack;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvNoResult;

  /**
   * Only bind calls this, after checking all four views are non-null.
   */
  private ActivityDownloadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout cevgBack, @NonNull RecyclerView rvResult,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.adView = adView;
    this.cevgBack = cevgBack;
    this.rvResult = rvResult;
    this.tvNoResult = tvNoResult;
  }

  /**
   * Returns the LinearLayout that bind was given, the same object on each call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below so the returned view is
    // the layout root itself.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id.
    int id;
    // If rvResult is absent, the break there skips the tvNoResult lookup and the return, and the
    // error names rvResult.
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

      id = R.id.rvResult;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      return new ActivityDownloadBinding((LinearLayout) rootView, adView, cevgBack, rvResult,
          tvNoResult);
    }
    // id still holds the failing lookup, so this names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
