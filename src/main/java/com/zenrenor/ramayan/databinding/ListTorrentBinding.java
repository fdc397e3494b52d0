/*
 * Gives typed access to the views of the list_torrent layout: a container and six text fields for
 * title, type, size, seeds, leeches and age. The inflate overloads create the tree and hand it to
 * bind. bind checks every child in declaration order and throws NullPointerException naming the
 * first id it cannot find. A finished object only holds references and never looks them up again.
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

public final class ListTorrentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cevgParent;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLeeches;

  @NonNull
  public final TextView tvSeeds;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ListTorrentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cevgParent,
      @NonNull TextView tvAge, @NonNull TextView tvLeeches, @NonNull TextView tvSeeds,
      @NonNull TextView tvSize, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cevgParent = cevgParent;
    this.tvAge = tvAge;
    this.tvLeeches = tvLeeches;
    this.tvSeeds = tvSeeds;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTorrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTorrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the inflater never adds the view itself. The explicit
    // addView runs only when attachToParent is true, and at that point parent must be non-null.
    View root = inflater.inflate(R.layout.list_torrent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTorrentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order of the lookups decides which id is reported. For example, with tvSeeds and tvSize
    // both absent, the message names tvSeeds, because it is checked first.
    missingId: {
      id = R.id.cevgParent;
      LinearLayout cevgParent = ViewBindings.findChildViewById(rootView, id);
      if (cevgParent == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvLeeches;
      TextView tvLeeches = ViewBindings.findChildViewById(rootView, id);
      if (tvLeeches == null) {
        break missingId;
      }

      id = R.id.tvSeeds;
      TextView tvSeeds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeds == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ListTorrentBinding((LinearLayout) rootView, cevgParent, tvAge, tvLeeches, tvSeeds,
          tvSize, tvTitle, tvType);
    }
    // Resolving the name needs the view's Resources. If the id had no entry, getResourceName would
    // throw its own exception instead of this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
