/*
 * Binds the views of the activity_skin_color_result layout to typed fields, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind finds each required child by id, stops at the first one that is absent, and
 * otherwise builds the instance through the private constructor. The root is held privately behind
 * getRoot, and the ten children are public final fields that never change after construction.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;
import com.example.projectcollection2.view.TitleBar;

public final class ActivitySkinColorResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnRedetect;

  @NonNull
  public final LinearLayout llRecommendedColors;

  @NonNull
  public final LinearLayout llRecommendedFoundation;

  @NonNull
  public final LinearLayout llRecommendedJewelry;

  @NonNull
  public final LinearLayout llRecommendedMakeup;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSkinTitle;

  @NonNull
  public final TextView tvSkinTone;

  @NonNull
  public final TextView tvUndertone;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded; each
   * argument is stored as given.
   */
  private ActivitySkinColorResultBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnRedetect, @NonNull LinearLayout llRecommendedColors,
      @NonNull LinearLayout llRecommendedFoundation, @NonNull LinearLayout llRecommendedJewelry,
      @NonNull LinearLayout llRecommendedMakeup, @NonNull TitleBar tbTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvSkinTitle, @NonNull TextView tvSkinTone,
      @NonNull TextView tvUndertone) {
    this.rootView = rootView;
    this.btnRedetect = btnRedetect;
    this.llRecommendedColors = llRecommendedColors;
    this.llRecommendedFoundation = llRecommendedFoundation;
    this.llRecommendedJewelry = llRecommendedJewelry;
    this.llRecommendedMakeup = llRecommendedMakeup;
    this.tbTitle = tbTitle;
    this.tvDescription = tvDescription;
    this.tvSkinTitle = tvSkinTitle;
    this.tvSkinTone = tvSkinTone;
    this.tvUndertone = tvUndertone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinColorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the tree is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinColorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is this layout's own root,
    // which bind expects. The parent still supplies layout parameters, and any attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_skin_color_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinColorResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves this block, id
    // still names the view that was not found.
    missingId: {
      id = R.id.btn_redetect;
      TextView btnRedetect = ViewBindings.findChildViewById(rootView, id);
      if (btnRedetect == null) {
        break missingId;
      }

      id = R.id.ll_recommended_colors;
      LinearLayout llRecommendedColors = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedColors == null) {
        break missingId;
      }

      id = R.id.ll_recommended_foundation;
      LinearLayout llRecommendedFoundation = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedFoundation == null) {
        break missingId;
      }

      id = R.id.ll_recommended_jewelry;
      LinearLayout llRecommendedJewelry = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedJewelry == null) {
        break missingId;
      }

      id = R.id.ll_recommended_makeup;
      LinearLayout llRecommendedMakeup = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedMakeup == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_skin_title;
      TextView tvSkinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinTitle == null) {
        break missingId;
      }

      id = R.id.tv_skin_tone;
      TextView tvSkinTone = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinTone == null) {
        break missingId;
      }

      id = R.id.tv_undertone;
      TextView tvUndertone = ViewBindings.findChildViewById(rootView, id);
      if (tvUndertone == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast throws ClassCastException if
      // the root is not a ScrollView.
      return new ActivitySkinColorResultBinding((ScrollView) rootView, btnRedetect,
          llRecommendedColors, llRecommendedFoundation, llRecommendedJewelry, llRecommendedMakeup,
          tbTitle, tvDescription, tvSkinTitle, tvSkinTone, tvUndertone);
    }
    // Example: if btn_redetect is found but ll_recommended_colors is not, id holds
    // R.id.ll_recommended_colors here and the message ends in id/ll_recommended_colors. The views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
