/*
 * Holds typed references to the views of the download_dialog layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and pass it to bind, which fetches the
 * required children by id and returns one instance. The root doubles as myCardView. A missing
 * child ends bind with an exception naming it.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;

public final class DownloadDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout myCardView;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DownloadDialogBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnOkay,
      @NonNull LinearLayout layoutTop, @NonNull RelativeLayout myCardView,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.layoutTop = layoutTop;
    this.myCardView = myCardView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout params. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialogBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so after a break it names the first missing child in
    // the order btnOkay, layoutTop, tvMessage, tvTitle.
    missingId: {
      id = R.id.btnOkay;
      AppCompatButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a RelativeLayout, ClassCastException is
      // thrown after btnOkay and layoutTop are found but before tvMessage and tvTitle are checked.
      RelativeLayout myCardView = (RelativeLayout) rootView;

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DownloadDialogBinding((RelativeLayout) rootView, btnOkay, layoutTop, myCardView,
          tvMessage, tvTitle);
    }
    // Turns the failed integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
