/*
 * Holds typed references to the views of the custom_banner layout so callers can reach them
 * without repeated lookups. Callers either let inflate build the view tree from the layout or pass
 * an existing tree to bind. Both paths end in bind, which finds each required child by id and
 * builds one instance whose fields never change. The root is a LinearLayout that is also exposed
 * as adUnit, and bind throws if any required child is absent.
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

public final class CustomBannerBinding implements ViewBinding {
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

  private CustomBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView adBody,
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
  public static CustomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens below through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view in this order. If both ad_body and ad_title are absent, ad_body is reported.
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

      // The root itself serves as adUnit, so no lookup is made. A root that is not a LinearLayout
      // fails here with ClassCastException, after all six children were found.
      LinearLayout adUnit = (LinearLayout) rootView;

      return new CustomBannerBinding((LinearLayout) rootView, adBody, adBtn, adImgIcon,
          adLlBackground, adMediaView, adTitle, adUnit);
    }
    // Reached only through a break. It turns the integer left in id into its resource name, so the
    // message names the missing entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
