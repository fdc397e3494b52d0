/*
 * Holds typed references to the views of the facebook_native layout, whose root is the Facebook
 * Audience Network NativeAdLayout. The icon and main media slots are MediaView instances from that
 * SDK, not plain ImageViews. Both inflate overloads end in bind, which looks up nine required
 * children by id and exposes the root itself as adUnit. bind either returns one instance with
 * fixed references or throws naming the first child it could not find.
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

public final class FacebookNativeBinding implements ViewBinding {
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

  private FacebookNativeBinding(@NonNull NativeAdLayout rootView, @NonNull TextView adBody,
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
  public static FacebookNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a non-null parent only supplies layout params.
    // Attaching is done explicitly, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.facebook_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookNativeBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id about to be searched, so a break leaves it naming
    // the first missing child. The checks run in this order: ad_body, ad_btn,
    // ad_choices_container, ad_img_icon, ad_ll_background, ad_media_view, ad_title,
    // native_ad_social_context, native_ad_sponsored_label.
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
      // Bound as the SDK's MediaView, so the view declared with this id must be of that type.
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
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // The root cast happens midway. A root that is not a NativeAdLayout throws
      // ClassCastException only after the first seven children were found, whereas a missing child
      // among those seven yields the NullPointerException instead.
      NativeAdLayout adUnit = (NativeAdLayout) rootView;

      // The two text views checked after the cast can only be reported missing once the root type
      // has already been accepted.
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

      return new FacebookNativeBinding((NativeAdLayout) rootView, adBody, adBtn, adChoicesContainer,
          adImgIcon, adLlBackground, adMediaView, adTitle, adUnit, nativeAdSocialContext,
          nativeAdSponsoredLabel);
    }
    // Only reachable by break. It maps the stored integer id to a resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
