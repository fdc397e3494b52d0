/*
 * Holds typed references to the views of the custom_native layout. The inflate overloads build the
 * tree and pass it to bind, while callers that already have a tree call bind directly. bind finds
 * six required children by id, uses the LinearLayout root itself as adUnit, and either returns a
 * single instance whose fields never change or throws naming the first child it could not find.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;

public final class CustomNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adBtn;

  @NonNull
  public final ImageView adImgIcon;

  @NonNull
  public final LinearLayout adLlBackground;

  @NonNull
  public final ImageView adMediaView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final LinearLayout adUnit;

  private CustomNativeBinding(@NonNull LinearLayout rootView, @NonNull TextView adBody,
      @NonNull Button adBtn, @NonNull ImageView adImgIcon, @NonNull LinearLayout adLlBackground,
      @NonNull ImageView adMediaView, @NonNull TextView adTitle, @NonNull LinearLayout adUnit) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adBtn = adBtn;
    this.adImgIcon = adImgIcon;
    this.adLlBackground = adLlBackground;
    this.adMediaView = adMediaView;
    this.adTitle = adTitle;
    this.adUnit = adUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent, so it takes no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach disabled still lets a non-null parent supply layout params. The
    // explicit addView then attaches only on request, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that was just
    // tried. The lookup order decides which view is named when several are missing: ad_body,
    // ad_btn, ad_img_icon, ad_ll_background, ad_media_view, then ad_title.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_btn;
      Button adBtn = ViewBindings.findChildViewById(rootView, id);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.ad_img_icon;
      ImageView adImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (adImgIcon == null) {
        break missingId;
      }

      id = R.id.ad_ll_background;
      LinearLayout adLlBackground = ViewBindings.findChildViewById(rootView, id);
      if (adLlBackground == null) {
        break missingId;
      }

      id = R.id.ad_media_view;
      ImageView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // No search is needed because adUnit is the root. The cast throws ClassCastException when
      // the tree's top view is not a LinearLayout.
      LinearLayout adUnit = (LinearLayout) rootView;

      return new CustomNativeBinding((LinearLayout) rootView, adBody, adBtn, adImgIcon,
          adLlBackground, adMediaView, adTitle, adUnit);
    }
    // Maps the integer id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
