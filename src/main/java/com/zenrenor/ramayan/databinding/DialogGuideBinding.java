/*
 * Gives typed access to the views of the dialog_guide layout. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves cevgClose, cevgInstall and tvMessage once
 * and keeps them in final fields. A tree inflated elsewhere can be passed to bind directly. The
 * constructor is private, so bind is the only way to get an instance.
 */
package com.zenrenor.ramayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenor.ramayan.R;

public final class DialogGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cevgClose;

  @NonNull
  public final LinearLayout cevgInstall;

  @NonNull
  public final TextView tvMessage;

  /**
   * Only bind calls this, and only after all three children were found, so every argument is
   * non-null.
   */
  private DialogGuideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cevgClose,
      @NonNull LinearLayout cevgInstall, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cevgClose = cevgClose;
    this.cevgInstall = cevgInstall;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to addView below. A true attachToParent with a null parent therefore fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Checks run in field order, so if both cevgInstall and tvMessage are absent, id still holds
    // R.id.cevgInstall when the block is left, and that is the name in the exception.
    missingId: {
      id = R.id.cevgClose;
      LinearLayout cevgClose = ViewBindings.findChildViewById(rootView, id);
      if (cevgClose == null) {
        break missingId;
      }

      id = R.id.cevgInstall;
      LinearLayout cevgInstall = ViewBindings.findChildViewById(rootView, id);
      if (cevgInstall == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and a root of another class throws
      // ClassCastException here.
      return new DialogGuideBinding((LinearLayout) rootView, cevgClose, cevgInstall, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
