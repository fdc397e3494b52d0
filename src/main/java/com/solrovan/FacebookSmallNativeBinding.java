/*
 * Holds typed references to the views of the facebook_small_native layout, rooted at the Facebook
 * Audience Network NativeAdLayout. Its icon and media slots are the SDK's MediaView. Each inflate
 * overload builds the tree and delegates to bind, which looks up nine required children by id,
 * reuses the root as adUnit, and returns one instance with fixed references. If a required child
 * is absent, bind throws with that child's resource name.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public final class FacebookSmallNativeBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adBtn;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final MediaView adImgIcon;

  @NonNull
  public final LinearLayout adLlBackground;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final NativeAdLayout adUnit;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  private FacebookSmallNativeBinding(@NonNull NativeAdLayout rootView, @NonNull TextView adBody,
      @NonNull Button adBtn, @NonNull LinearLayout adChoicesContainer,
      @NonNull MediaView adImgIcon, @NonNull LinearLayout adLlBackground,
      @NonNull MediaView adMediaView, @NonNull TextView adTitle, @NonNull NativeAdLayout adUnit,
      @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adBtn = adBtn;
    this.adChoicesContainer = adChoicesContainer;
    this.adImgIcon = adImgIcon;
    this.adLlBackground = adLlBackground;
    this.adMediaView = adMediaView;
    this.adTitle = adTitle;
    this.adUnit = adUnit;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so that parent only contributes layout params. addView
    // then attaches on request, and a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.facebook_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookSmallNativeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so after a break, id holds the first child not
    // found. The order runs from ad_body through ad_title, then native_ad_social_context and
    // native_ad_sponsored_label. For example, with only the sponsored label absent, all eight
    // earlier steps pass and the ninth breaks.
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
      MediaView adImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (adImgIcon == null) {
        break missingId;
      }

      id = R.id.ad_ll_background;
      LinearLayout adLlBackground = ViewBindings.findChildViewById(rootView, id);
      if (adLlBackground == null) {
        break missingId;
      }

      id = R.id.ad_media_view;
      // Must be the SDK's MediaView, as must the icon above; a plain ImageView with this id would
      // not match the declared type.
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // adUnit is the root itself. Because the cast falls between lookups, a root that is not a
      // NativeAdLayout raises ClassCastException only when the first seven children exist.
      NativeAdLayout adUnit = (NativeAdLayout) rootView;

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      return new FacebookSmallNativeBinding((NativeAdLayout) rootView, adBody, adBtn,
          adChoicesContainer, adImgIcon, adLlBackground, adMediaView, adTitle, adUnit,
          nativeAdSocialContext, nativeAdSponsoredLabel);
    }
    // Converts the integer id left by the failing step into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
