/*
 * Wraps the fragment_page_3 layout, exposing eleven views under a LinearLayout root as typed
 * fields: three LinearLayouts, two FrameLayouts, two ImageViews, a RecyclerView and three
 * TextViews. Both inflate overloads create the tree and pass it to bind. bind looks up the eleven
 * ids in a fixed sequence and calls the private constructor only after every lookup has returned a
 * view. The first missing id aborts the sequence and is reported by resource name in a
 * NullPointerException, so a built instance holds no null field and callers can use any field
 * without checks.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;

public final class FragmentPage3Binding implements ViewBinding {
  /**
   * Exposed through getRoot; bind decides its type by casting the inflated root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout rather than a Button, so callers that treat it as clickable work through the
   * View API it inherits.
   */
  @NonNull
  public final LinearLayout btnClothesTab;

  @NonNull
  public final LinearLayout btnColorTab;

  @NonNull
  public final LinearLayout btnDecorationTab;

  @NonNull
  public final FrameLayout flClothingContainer;

  @NonNull
  public final FrameLayout flGifContainer;

  @NonNull
  public final ImageView ivClothingDisplay;

  @NonNull
  public final ImageView ivGifAnimation;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvClothesTab;

  @NonNull
  public final TextView tvColorTab;

  @NonNull
  public final TextView tvDecorationTab;

  private FragmentPage3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnClothesTab, @NonNull LinearLayout btnColorTab,
      @NonNull LinearLayout btnDecorationTab, @NonNull FrameLayout flClothingContainer,
      @NonNull FrameLayout flGifContainer, @NonNull ImageView ivClothingDisplay,
      @NonNull ImageView ivGifAnimation, @NonNull RecyclerView rvOptions,
      @NonNull TextView tvClothesTab, @NonNull TextView tvColorTab,
      @NonNull TextView tvDecorationTab) {
    this.rootView = rootView;
    this.btnClothesTab = btnClothesTab;
    this.btnColorTab = btnColorTab;
    this.btnDecorationTab = btnDecorationTab;
    this.flClothingContainer = flClothingContainer;
    this.flGifContainer = flGifContainer;
    this.ivClothingDisplay = ivClothingDisplay;
    this.ivGifAnimation = ivGifAnimation;
    this.rvOptions = rvOptions;
    this.tvClothesTab = tvClothesTab;
    this.tvColorTab = tvColorTab;
    this.tvDecorationTab = tvDecorationTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params because attachToRoot is false; attaching
    // happens below, and only when the flag is set.
    View root = inflater.inflate(R.layout.fragment_page_3, parent, false);
    // Attaching after inflation, not inside inflate, means bind always gets the layout's own root
    // rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      // Lookups follow the declaration order of the fields, which sorts by id here; that order
      // decides which id gets reported when several are absent.
      id = R.id.btn_clothes_tab;
      LinearLayout btnClothesTab = ViewBindings.findChildViewById(rootView, id);
      if (btnClothesTab == null) {
        break missingId;
      }

      id = R.id.btn_color_tab;
      LinearLayout btnColorTab = ViewBindings.findChildViewById(rootView, id);
      if (btnColorTab == null) {
        break missingId;
      }

      id = R.id.btn_decoration_tab;
      LinearLayout btnDecorationTab = ViewBindings.findChildViewById(rootView, id);
      if (btnDecorationTab == null) {
        break missingId;
      }

      id = R.id.fl_clothing_container;
      FrameLayout flClothingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flClothingContainer == null) {
        break missingId;
      }

      // Each lookup searches every level below the root, so views inside either FrameLayout
      // resolve just like direct children.
      id = R.id.fl_gif_container;
      FrameLayout flGifContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGifContainer == null) {
        break missingId;
      }

      id = R.id.iv_clothing_display;
      ImageView ivClothingDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ivClothingDisplay == null) {
        break missingId;
      }

      id = R.id.iv_gif_animation;
      ImageView ivGifAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivGifAnimation == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_clothes_tab;
      TextView tvClothesTab = ViewBindings.findChildViewById(rootView, id);
      if (tvClothesTab == null) {
        break missingId;
      }

      // Example: if tv_color_tab is absent, the nine lookups before it succeed, id is left at
      // R.id.tv_color_tab, the break fires, and tv_decoration_tab is never looked up.
      id = R.id.tv_color_tab;
      TextView tvColorTab = ViewBindings.findChildViewById(rootView, id);
      if (tvColorTab == null) {
        break missingId;
      }

      id = R.id.tv_decoration_tab;
      TextView tvDecorationTab = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorationTab == null) {
        break missingId;
      }

      // The eleven arguments must stay in the constructor's parameter order; because several share
      // a type, a swap would still compile but bind the wrong views.
      return new FragmentPage3Binding((LinearLayout) rootView, btnClothesTab, btnColorTab,
          btnDecorationTab, flClothingContainer, flGifContainer, ivClothingDisplay,
          ivGifAnimation, rvOptions, tvClothesTab, tvColorTab, tvDecorationTab);
    }
    // getResourceName turns the stored int into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
