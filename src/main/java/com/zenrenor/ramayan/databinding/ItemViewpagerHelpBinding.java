/*
 * Binds the item_viewpager_help layout, whose root is a ConstraintLayout, to typed fields for an
 * image, a placeholder container and three text lines. inflate builds the tree and passes the root
 * to bind. bind resolves the five children in a fixed order and reports the first absent one by
 * its resource name. Otherwise it returns a holder whose getRoot yields the ConstraintLayout.
 */
package com.zenrenor.ramayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenor.ramayan.R;

public final class ItemViewpagerHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout ids item_image and item_placeholder_layout appear here in camel case as itemImage
   * and itemPlaceholderLayout, but bind still looks them up by the underscore ids.
   */
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LinearLayout itemPlaceholderLayout;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  private ItemViewpagerHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImage, @NonNull LinearLayout itemPlaceholderLayout,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvLine3) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemPlaceholderLayout = itemPlaceholderLayout;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_viewpager_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The order is item_image, item_placeholder_layout, tvLine1, tvLine2, tvLine3, so if tvLine2
    // and tvLine3 are both missing, only tvLine2 is reported.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_placeholder_layout;
      LinearLayout itemPlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvLine3;
      TextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a root of any other class throws ClassCastException,
      // even when all five children exist.
      return new ItemViewpagerHelpBinding((ConstraintLayout) rootView, itemImage,
          itemPlaceholderLayout, tvLine1, tvLine2, tvLine3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
