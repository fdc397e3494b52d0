/*
 * Holds typed references to the views of the custom_small_native layout, which adds an
 * ad_choices_container to the children the other custom layouts bind. The inflate overloads create
 * the tree from that layout and delegate to bind. bind looks up seven required children by id,
 * treats the LinearLayout root as adUnit, and throws naming the first child it cannot find. The
 * resulting instance only holds view references that are fixed at construction.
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

public final class CustomSmallNativeBinding implements ViewBinding {
  /**
   * Same object as adUnit, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adBtn;

  @NonNull
  public final LinearLayout adChoicesContainer;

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

  private CustomSmallNativeBinding(@NonNull LinearLayout rootView, @NonNull TextView adBody,
      @NonNull Button adBtn, @NonNull LinearLayout adChoicesContainer,
      @NonNull ImageView adImgIcon, @NonNull LinearLayout adLlBackground,
      @NonNull ImageView adMediaView, @NonNull TextView adTitle, @NonNull LinearLayout adUnit) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adBtn = adBtn;
    this.adChoicesContainer = adChoicesContainer;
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
  public static CustomSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only reads layout params from parent. addView
    // attaches afterwards when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.custom_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSmallNativeBinding bind(@NonNull View rootView) {
    int id;
    // The id is written before each lookup, so a break leaves it naming the first absent view.
    // Lookups run in this order: ad_body, ad_btn, ad_choices_container, ad_img_icon,
    // ad_ll_background, ad_media_view, ad_title. For example, if only the choices container is
    // missing, ad_body and ad_btn succeed and the third step breaks with its id.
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

      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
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

      // adUnit is the root view itself. A root that is not a LinearLayout throws
      // ClassCastException here, and only after all seven children were found.
      LinearLayout adUnit = (LinearLayout) rootView;

      return new CustomSmallNativeBinding((LinearLayout) rootView, adBody, adBtn, adChoicesContainer,
          adImgIcon, adLlBackground, adMediaView, adTitle, adUnit);
    }
    // Only reached via break. It converts the stored integer id into a resource name so the
    // exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
