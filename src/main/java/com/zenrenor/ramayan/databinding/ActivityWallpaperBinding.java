/*
 * Binds the activity_wallpaper layout, rooted at a LinearLayout, to five typed children. Its
 * fields match ActivityMoviesListBinding minus nsvMain and pvgLoader. inflate loads the layout and
 * delegates to bind. bind looks up each child in order and constructs the object only when none is
 * missing.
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

public final class ActivityWallpaperBinding implements ViewBinding {
  /**
   * Never searched for. bind casts the passed-in view to LinearLayout and stores it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout cevgBack;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with bind as its only caller, so every stored view was checked for null first.
   */
  private ActivityWallpaperBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout cevgBack, @NonNull RecyclerView rvMain, @NonNull TextView tvNoResult,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.cevgBack = cevgBack;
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
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so the caller must attach the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a parent lend layout params without making inflate return that
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view currently being searched for, so a break reports exactly that one.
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

      // ClassCastException results here if the root is not a LinearLayout, even after every child
      // was found.
      return new ActivityWallpaperBinding((LinearLayout) rootView, adView, cevgBack, rvMain,
          tvNoResult, tvTitle);
    }
    // For example, a layout lacking rvMain fails with "Missing required view with ID:
    // com.zenrenor.ramayan:id/rvMain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
