/*
 * Binds the activity_outfit_collage layout to typed final fields. It has a LinearLayout root and
 * 21 required children: ImageViews, FrameLayouts, an EditText, a RecyclerView, a TitleBar and
 * TextViews. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves every child by ID in alphabetical field order and constructs the binding only when all
 * are present. A missing view stops the search at once and raises an exception naming that ID, so
 * later views are never looked up.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.example.projectcollection2.view.TitleBar;

public final class ActivityOutfitCollageBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so binding a view of another type fails with a
   * ClassCastException once all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, like the other three btn fields, so callers get ImageView methods on them
   * rather than Button ones.
   */
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnClothes;

  @NonNull
  public final ImageView btnPants;

  @NonNull
  public final ImageView btnSuit;

  /**
   * The only EditText in this binding, and so the only view here whose text the user can change.
   */
  @NonNull
  public final EditText etOutfitName;

  @NonNull
  public final FrameLayout flClothesArea;

  /**
   * A FrameLayout, so children added to it stack on top of each other in drawing order.
   */
  @NonNull
  public final FrameLayout flCollageContainer;

  @NonNull
  public final FrameLayout flPantsArea;

  @NonNull
  public final FrameLayout flSuitMode;

  @NonNull
  public final ImageView ivClothes;

  @NonNull
  public final ImageView ivClothesArea;

  @NonNull
  public final ImageView ivPants;

  @NonNull
  public final ImageView ivPantsArea;

  @NonNull
  public final ImageView ivSuit;

  @NonNull
  public final ImageView ivSuitArea;

  @NonNull
  public final LinearLayout llClothesPantsMode;

  /**
   * Only the RecyclerView is bound here. An adapter and layout manager must be set by the caller
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvClothesName;

  @NonNull
  public final TextView tvPantsName;

  @NonNull
  public final TextView tvSuitName;

  /**
   * Argument order must match the call in bind exactly. Ten parameters are ImageViews, four are
   * FrameLayouts and three are TextViews, so swapping two of the same type would still compile but
   * bind the wrong view to a field.
   */
  private ActivityOutfitCollageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull ImageView btnClothes, @NonNull ImageView btnPants, @NonNull ImageView btnSuit,
      @NonNull EditText etOutfitName, @NonNull FrameLayout flClothesArea,
      @NonNull FrameLayout flCollageContainer, @NonNull FrameLayout flPantsArea,
      @NonNull FrameLayout flSuitMode, @NonNull ImageView ivClothes,
      @NonNull ImageView ivClothesArea, @NonNull ImageView ivPants, @NonNull ImageView ivPantsArea,
      @NonNull ImageView ivSuit, @NonNull ImageView ivSuitArea,
      @NonNull LinearLayout llClothesPantsMode, @NonNull RecyclerView rvOptions,
      @NonNull TitleBar tbTitle, @NonNull TextView tvClothesName, @NonNull TextView tvPantsName,
      @NonNull TextView tvSuitName) {
    // Each field is final and set once here, so a binding instance always refers to the views of
    // one inflated layout.
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClothes = btnClothes;
    this.btnPants = btnPants;
    this.btnSuit = btnSuit;
    this.etOutfitName = etOutfitName;
    this.flClothesArea = flClothesArea;
    this.flCollageContainer = flCollageContainer;
    this.flPantsArea = flPantsArea;
    this.flSuitMode = flSuitMode;
    this.ivClothes = ivClothes;
    this.ivClothesArea = ivClothesArea;
    this.ivPants = ivPants;
    this.ivPantsArea = ivPantsArea;
    this.ivSuit = ivSuit;
    this.ivSuitArea = ivSuitArea;
    this.llClothesPantsMode = llClothesPantsMode;
    this.rvOptions = rvOptions;
    this.tbTitle = tbTitle;
    this.tvClothesName = tvClothesName;
    this.tvPantsName = tvPantsName;
    this.tvSuitName = tvSuitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutfitCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutfitCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached by the inflater itself. If attachToParent is true, parent must
    // be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_outfit_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutfitCollageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each ID just before its lookup. On any null result, control leaves the block with
    // id naming that view, and the exception below reports it.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_clothes;
      ImageView btnClothes = ViewBindings.findChildViewById(rootView, id);
      if (btnClothes == null) {
        break missingId;
      }

      id = R.id.btn_pants;
      ImageView btnPants = ViewBindings.findChildViewById(rootView, id);
      if (btnPants == null) {
        break missingId;
      }

      id = R.id.btn_suit;
      ImageView btnSuit = ViewBindings.findChildViewById(rootView, id);
      if (btnSuit == null) {
        break missingId;
      }

      id = R.id.et_outfit_name;
      EditText etOutfitName = ViewBindings.findChildViewById(rootView, id);
      if (etOutfitName == null) {
        break missingId;
      }

      id = R.id.fl_clothes_area;
      FrameLayout flClothesArea = ViewBindings.findChildViewById(rootView, id);
      if (flClothesArea == null) {
        break missingId;
      }

      id = R.id.fl_collage_container;
      FrameLayout flCollageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCollageContainer == null) {
        break missingId;
      }

      id = R.id.fl_pants_area;
      FrameLayout flPantsArea = ViewBindings.findChildViewById(rootView, id);
      if (flPantsArea == null) {
        break missingId;
      }

      id = R.id.fl_suit_mode;
      FrameLayout flSuitMode = ViewBindings.findChildViewById(rootView, id);
      if (flSuitMode == null) {
        break missingId;
      }

      id = R.id.iv_clothes;
      ImageView ivClothes = ViewBindings.findChildViewById(rootView, id);
      if (ivClothes == null) {
        break missingId;
      }

      id = R.id.iv_clothes_area;
      ImageView ivClothesArea = ViewBindings.findChildViewById(rootView, id);
      if (ivClothesArea == null) {
        break missingId;
      }

      id = R.id.iv_pants;
      ImageView ivPants = ViewBindings.findChildViewById(rootView, id);
      if (ivPants == null) {
        break missingId;
      }

      id = R.id.iv_pants_area;
      ImageView ivPantsArea = ViewBindings.findChildViewById(rootView, id);
      if (ivPantsArea == null) {
        break missingId;
      }

      id = R.id.iv_suit;
      ImageView ivSuit = ViewBindings.findChildViewById(rootView, id);
      if (ivSuit == null) {
        break missingId;
      }

      id = R.id.iv_suit_area;
      ImageView ivSuitArea = ViewBindings.findChildViewById(rootView, id);
      if (ivSuitArea == null) {
        break missingId;
      }

      id = R.id.ll_clothes_pants_mode;
      LinearLayout llClothesPantsMode = ViewBindings.findChildViewById(rootView, id);
      if (llClothesPantsMode == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      // R.id.tb_title also appears in other layouts' bindings. The search is limited to this
      // rootView's descendants, so the shared ID cannot pick up a view from elsewhere.
      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_clothes_name;
      TextView tvClothesName = ViewBindings.findChildViewById(rootView, id);
      if (tvClothesName == null) {
        break missingId;
      }

      id = R.id.tv_pants_name;
      TextView tvPantsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPantsName == null) {
        break missingId;
      }

      id = R.id.tv_suit_name;
      TextView tvSuitName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitName == null) {
        break missingId;
      }

      // Reached only after all 21 lookups returned non-null views, which keeps every @NonNull
      // field truthful.
      return new ActivityOutfitCollageBinding((LinearLayout) rootView, btnClear, btnClothes,
          btnPants, btnSuit, etOutfitName, flClothesArea, flCollageContainer, flPantsArea,
          flSuitMode, ivClothes, ivClothesArea, ivPants, ivPantsArea, ivSuit, ivSuitArea,
          llClothesPantsMode, rvOptions, tbTitle, tvClothesName, tvPantsName, tvSuitName);
    }
    // Example: if rv_options is missing, lookups stop there, id equals R.id.rv_options, and the
    // message ends with package:id/rv_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
