/*
 * Binds the activity_help_view_pager layout to typed fields: the root LinearLayout, three more
 * LinearLayouts, a DotsIndicator and a ViewPager. inflate builds the tree and calls bind, which
 * looks each view up by id under the root and either returns a full instance or throws naming the
 * first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.zenrenor.ramayan.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityHelpViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnNext;

  /**
   * Found under R.id.dots_indicator; viewPager likewise comes from R.id.view_pager, so these field
   * names differ from their ids.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityHelpViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView, @NonNull LinearLayout btnBack, @NonNull LinearLayout btnNext,
      @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when one is given, the root's layout
   * params come from it.
   */
  @NonNull
  public static ActivityHelpViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which is what bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.activity_help_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpViewPagerBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id.
    int id;
    // The block ends either in the return or by a break that leaves id on the missing view; with
    // both dots_indicator and view_pager absent, dots_indicator is reported because it is checked
    // first.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHelpViewPagerBinding((LinearLayout) rootView, adView, btnBack, btnNext,
          dotsIndicator, viewPager);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
