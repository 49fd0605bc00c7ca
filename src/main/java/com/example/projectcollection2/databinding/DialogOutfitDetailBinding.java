/*
 * Wraps the dialog_outfit_detail layout, exposing its ScrollView root, three ImageViews and three
 * TextViews as typed fields. Either inflate overload builds the tree and hands it to bind. bind
 * fetches the six children one by one, in the order the private constructor takes them, and builds
 * the holder only after all of them are found. The first absent id stops the checks and is
 * reported in a NullPointerException, so a built instance holds no null field.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;

public final class DialogOutfitDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fixes its type by casting the tree's root to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivOutfitClothes;

  @NonNull
  public final ImageView ivOutfitMain;

  @NonNull
  public final ImageView ivOutfitPants;

  @NonNull
  public final TextView tvOutfitName;

  @NonNull
  public final TextView tvOutfitTime;

  @NonNull
  public final TextView tvOutfitType;

  private DialogOutfitDetailBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivOutfitClothes, @NonNull ImageView ivOutfitMain,
      @NonNull ImageView ivOutfitPants, @NonNull TextView tvOutfitName,
      @NonNull TextView tvOutfitTime, @NonNull TextView tvOutfitType) {
    this.rootView = rootView;
    this.ivOutfitClothes = ivOutfitClothes;
    this.ivOutfitMain = ivOutfitMain;
    this.ivOutfitPants = ivOutfitPants;
    this.tvOutfitName = tvOutfitName;
    this.tvOutfitTime = tvOutfitTime;
    this.tvOutfitType = tvOutfitType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; whether the root
    // is attached depends on the flag checked next.
    View root = inflater.inflate(R.layout.dialog_outfit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutfitDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      // Lookups run from the first field in declaration order, so the order of these steps decides
      // which id is reported when several are absent.
      id = R.id.iv_outfit_clothes;
      ImageView ivOutfitClothes = ViewBindings.findChildViewById(rootView, id);
      if (ivOutfitClothes == null) {
        break missingId;
      }

      id = R.id.iv_outfit_main;
      ImageView ivOutfitMain = ViewBindings.findChildViewById(rootView, id);
      if (ivOutfitMain == null) {
        break missingId;
      }

      // Example: if iv_outfit_pants is absent, the two ImageView lookups above succeed, id is left
      // at R.id.iv_outfit_pants, the break fires, and the three TextViews are not checked.
      id = R.id.iv_outfit_pants;
      ImageView ivOutfitPants = ViewBindings.findChildViewById(rootView, id);
      if (ivOutfitPants == null) {
        break missingId;
      }

      id = R.id.tv_outfit_name;
      TextView tvOutfitName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutfitName == null) {
        break missingId;
      }

      id = R.id.tv_outfit_time;
      TextView tvOutfitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutfitTime == null) {
        break missingId;
      }

      id = R.id.tv_outfit_type;
      TextView tvOutfitType = ViewBindings.findChildViewById(rootView, id);
      if (tvOutfitType == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list; the root cast fails with a
      // ClassCastException if the layout's top element is not a ScrollView.
      return new DialogOutfitDetailBinding((ScrollView) rootView, ivOutfitClothes, ivOutfitMain,
          ivOutfitPants, tvOutfitName, tvOutfitTime, tvOutfitType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
