/*
 * Wraps the activity_main view tree, whose root is a DrawerLayout, in an object that exposes its
 * required children as typed final fields. Both inflate overloads end in bind, and bind locates
 * every child before it calls the private constructor. As a result, an instance exists only when
 * all ten looked-up children were found. A missing child surfaces as a NullPointerException that
 * names its id.
 */
package com.zenrenor.ramayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.zenrenor.ramayan.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the same DrawerLayout object as dLayout. It is reached through getRoot, which returns
   * the concrete type rather than a plain View.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout cevgMenu;

  @NonNull
  public final LinearLayout cevgSearch;

  /**
   * bind does not look this up as a child. It fills it with the root cast to DrawerLayout, so
   * dLayout and getRoot() are one object.
   */
  @NonNull
  public final DrawerLayout dLayout;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Button sbHome;

  @NonNull
  public final Button sbPrivacyPolicy;

  @NonNull
  public final Button sbShareApp;

  @NonNull
  public final Button sbWishList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Being private makes bind the only way to construct an instance. It stores references into the
   * inflated tree and does no checks of its own.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout cevgMenu, @NonNull LinearLayout cevgSearch,
      @NonNull DrawerLayout dLayout, @NonNull LinearLayout llMain, @NonNull NavigationView navView,
      @NonNull Button sbHome, @NonNull Button sbPrivacyPolicy, @NonNull Button sbShareApp,
      @NonNull Button sbWishList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.cevgMenu = cevgMenu;
    this.cevgSearch = cevgSearch;
    this.dLayout = dLayout;
    this.llMain = llMain;
    this.navView = navView;
    this.sbHome = sbHome;
    this.sbPrivacyPolicy = sbPrivacyPolicy;
    this.sbShareApp = sbShareApp;
    this.sbWishList = sbWishList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params, and the call
    // returns the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the return with id still holding the missing id. The lookups
    // run in this fixed order, so when several views are absent, the first one checked is the one
    // reported.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cevgMenu;
      LinearLayout cevgMenu = ViewBindings.findChildViewById(rootView, id);
      if (cevgMenu == null) {
        break missingId;
      }

      id = R.id.cevgSearch;
      LinearLayout cevgSearch = ViewBindings.findChildViewById(rootView, id);
      if (cevgSearch == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the DrawerLayout root is taken by a
      // cast instead. A root of any other type throws ClassCastException here.
      DrawerLayout dLayout = (DrawerLayout) rootView;

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The layout id is nav_view while the field is navView.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.sbHome;
      Button sbHome = ViewBindings.findChildViewById(rootView, id);
      if (sbHome == null) {
        break missingId;
      }

      id = R.id.sbPrivacyPolicy;
      Button sbPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (sbPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.sbShareApp;
      Button sbShareApp = ViewBindings.findChildViewById(rootView, id);
      if (sbShareApp == null) {
        break missingId;
      }

      id = R.id.sbWishList;
      Button sbWishList = ViewBindings.findChildViewById(rootView, id);
      if (sbWishList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, adView, cevgMenu, cevgSearch,
          dLayout, llMain, navView, sbHome, sbPrivacyPolicy, sbShareApp, sbWishList, tvTitle);
    }
    // getResourceName gives the package:type/entry form. For example, a missing tvTitle produces
    // "Missing required view with ID: com.zenrenor.ramayan:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
