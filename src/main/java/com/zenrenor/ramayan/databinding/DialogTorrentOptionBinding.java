/*
 * Wraps the dialog_torrent_option layout and exposes its four LinearLayout children cevgClose,
 * cevgCopy, cevgDownload and cevgShare as final fields. The static inflate methods build the view
 * tree and delegate to bind. bind finds every child and throws on the first one absent; otherwise
 * it returns a holder tied to the LinearLayout root. Callers read the fields directly and use
 * getRoot for the view to display.
 */
package com.zenrenor.ramayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenor.ramayan.R;

public final class DialogTorrentOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cevgClose;

  @NonNull
  public final LinearLayout cevgCopy;

  @NonNull
  public final LinearLayout cevgDownload;

  @NonNull
  public final LinearLayout cevgShare;

  /**
   * Only bind calls this, after each view has been confirmed present.
   */
  private DialogTorrentOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cevgClose, @NonNull LinearLayout cevgCopy,
      @NonNull LinearLayout cevgDownload, @NonNull LinearLayout cevgShare) {
    this.rootView = rootView;
    this.cevgClose = cevgClose;
    this.cevgCopy = cevgCopy;
    this.cevgDownload = cevgDownload;
    this.cevgShare = cevgShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTorrentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTorrentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added as the parent's last child through addView, not
    // through the inflater.
    View root = inflater.inflate(R.layout.dialog_torrent_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTorrentOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the child that
    // failed; a layout lacking only cevgDownload yields an exception naming cevgDownload.
    missingId: {
      id = R.id.cevgClose;
      LinearLayout cevgClose = ViewBindings.findChildViewById(rootView, id);
      if (cevgClose == null) {
        break missingId;
      }

      id = R.id.cevgCopy;
      LinearLayout cevgCopy = ViewBindings.findChildViewById(rootView, id);
      if (cevgCopy == null) {
        break missingId;
      }

      id = R.id.cevgDownload;
      LinearLayout cevgDownload = ViewBindings.findChildViewById(rootView, id);
      if (cevgDownload == null) {
        break missingId;
      }

      id = R.id.cevgShare;
      LinearLayout cevgShare = ViewBindings.findChildViewById(rootView, id);
      if (cevgShare == null) {
        break missingId;
      }

      return new DialogTorrentOptionBinding((LinearLayout) rootView, cevgClose, cevgCopy,
          cevgDownload, cevgShare);
    }
    // getResourceName returns the full package:type/entry form, so the message points to the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
