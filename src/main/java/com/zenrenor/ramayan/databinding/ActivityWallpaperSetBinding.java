/*
 * Binds the activity_wallpaper_set layout, rooted at a LinearLayout, to six typed children: a
 * RelativeLayout, an ImageView, two text views and two linear layouts. inflate loads the layout
 * and passes it to bind. bind finds each child in a fixed order and builds the object only when
 * all six exist, otherwise throwing with the missing id.
 */
package com.zenrenor.ramayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenor.ramayan.R;

public final class ActivityWallpaperSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  /**
   * Typed as a RelativeLayout, not a Button, so the view under btnSetWallpaper must be a
   * RelativeLayout or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnSetWallpaper;

  @NonNull
  public final LinearLayout cevgBack;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final TextView tvSetWallpaper;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every argument was confirmed non-null.
   */
  private ActivityWallpaperSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
      @NonNull RelativeLayout btnSetWallpaper, @NonNull LinearLayout cevgBack,
      @NonNull ImageView ivWallpaper, @NonNull TextView tvSetWallpaper, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnSetWallpaper = btnSetWallpaper;
    this.cevgBack = cevgBack;
    this.ivWallpaper = ivWallpaper;
    this.tvSetWallpaper = tvSetWallpaper;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment and container layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_wallpaper_set, parent, false);
    // attachToParent true assumes parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id holding the absent view's id. Since btnSetWallpaper is checked before
    // ivWallpaper, it wins when both are absent.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnSetWallpaper;
      RelativeLayout btnSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWallpaper == null) {
        break missingId;
      }

      id = R.id.cevgBack;
      LinearLayout cevgBack = ViewBindings.findChildViewById(rootView, id);
      if (cevgBack == null) {
        break missingId;
      }

      id = R.id.ivWallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.tvSetWallpaper;
      TextView tvSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWallpaper == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root fails with ClassCastException rather
      // than the missing-view message.
      return new ActivityWallpaperSetBinding((LinearLayout) rootView, adView, btnSetWallpaper,
          cevgBack, ivWallpaper, tvSetWallpaper, tvTitle);
    }
    // A missing tvSetWallpaper gives "Missing required view with ID:
    // com.zenrenor.ramayan:id/tvSetWallpaper".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
