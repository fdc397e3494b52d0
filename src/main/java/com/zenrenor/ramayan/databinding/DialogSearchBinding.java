/*
 * Binds the dialog_search layout to typed fields: the ccGenres ChipCloud, the cevgSearch
 * container, the etSearch EditText and the tvTitle TextView. A caller can let inflate build the
 * tree or hand an existing root to bind. Both paths end in bind, which checks all four children
 * before building the holder.
 */
package com.zenrenor.ramayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adroitandroid.chipcloud.ChipCloud;
import com.zenrenor.ramayan.R;

public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipCloud ccGenres;

  @NonNull
  public final LinearLayout cevgSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvTitle;

  private DialogSearchBinding(@NonNull LinearLayout rootView, @NonNull ChipCloud ccGenres,
      @NonNull LinearLayout cevgSearch, @NonNull EditText etSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ccGenres = ccGenres;
    this.cevgSearch = cevgSearch;
    this.etSearch = etSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload calls this with a null parent and no attach, which yields a root
    // that belongs to no parent until the caller places it.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The four lookups go ccGenres, cevgSearch, etSearch, tvTitle, and the first null one ends the
    // block with its id still set.
    missingId: {
      id = R.id.ccGenres;
      // The result is cast to ChipCloud on assignment, so a view of an unrelated class under this
      // id throws ClassCastException rather than being reported as missing.
      ChipCloud ccGenres = ViewBindings.findChildViewById(rootView, id);
      if (ccGenres == null) {
        break missingId;
      }

      id = R.id.cevgSearch;
      LinearLayout cevgSearch = ViewBindings.findChildViewById(rootView, id);
      if (cevgSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSearchBinding((LinearLayout) rootView, ccGenres, cevgSearch, etSearch,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
