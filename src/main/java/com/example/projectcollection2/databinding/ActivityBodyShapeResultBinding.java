/*
 * Holds typed references to the views of the activity_body_shape_result layout, whose root is a
 * ScrollView, so callers reach them without repeated lookups. A caller either uses inflate, which
 * inflates the layout and passes its top view to bind, or calls bind directly on a root it already
 * has. bind finds each required child by id in a fixed order and builds the instance only after
 * every lookup succeeds. The first view not found stops the search and is reported by resource
 * name in a NullPointerException.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;
import com.example.projectcollection2.view.TitleBar;

public final class ActivityBodyShapeResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnMoreOutfits;

  @NonNull
  public final LinearLayout llAvoidStyles;

  @NonNull
  public final LinearLayout llBestClothes;

  @NonNull
  public final LinearLayout llRecommendations;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvBodyType;

  @NonNull
  public final TextView tvFeatureAnalysis;

  @NonNull
  public final TextView tvProportionEvaluation;

  @NonNull
  public final TextView tvSizeSuggestion;

  @NonNull
  public final TextView tvWhrValue;

  /**
   * Private, so instances come only from bind, which passes in views it has already found to be
   * non-null.
   */
  private ActivityBodyShapeResultBinding(@NonNull ScrollView rootView,
      @NonNull ImageView btnMoreOutfits, @NonNull LinearLayout llAvoidStyles,
      @NonNull LinearLayout llBestClothes, @NonNull LinearLayout llRecommendations,
      @NonNull TitleBar tbTitle, @NonNull TextView tvBmiValue, @NonNull TextView tvBodyType,
      @NonNull TextView tvFeatureAnalysis, @NonNull TextView tvProportionEvaluation,
      @NonNull TextView tvSizeSuggestion, @NonNull TextView tvWhrValue) {
    this.rootView = rootView;
    this.btnMoreOutfits = btnMoreOutfits;
    this.llAvoidStyles = llAvoidStyles;
    this.llBestClothes = llBestClothes;
    this.llRecommendations = llRecommendations;
    this.tbTitle = tbTitle;
    this.tvBmiValue = tvBmiValue;
    this.tvBodyType = tvBodyType;
    this.tvFeatureAnalysis = tvFeatureAnalysis;
    this.tvProportionEvaluation = tvProportionEvaluation;
    this.tvSizeSuggestion = tvSizeSuggestion;
    this.tvWhrValue = tvWhrValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyShapeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root stays detached and gets no layout params from a
    // container; the caller must place getRoot into a hierarchy, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyShapeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching was asked for, because with true
    // LayoutInflater returns the parent instead of the layout's top view, and bind would search
    // and cast the wrong view. The parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_body_shape_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyShapeResultBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the constructor and falls through
    // to the throw below. Only the first missing view is reported: if both ll_best_clothes and
    // tv_whr_value are absent, the message names ll_best_clothes.
    missingId: {
      id = R.id.btn_more_outfits;
      ImageView btnMoreOutfits = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOutfits == null) {
        break missingId;
      }

      id = R.id.ll_avoid_styles;
      LinearLayout llAvoidStyles = ViewBindings.findChildViewById(rootView, id);
      if (llAvoidStyles == null) {
        break missingId;
      }

      id = R.id.ll_best_clothes;
      LinearLayout llBestClothes = ViewBindings.findChildViewById(rootView, id);
      if (llBestClothes == null) {
        break missingId;
      }

      id = R.id.ll_recommendations;
      LinearLayout llRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendations == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_body_type;
      TextView tvBodyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyType == null) {
        break missingId;
      }

      id = R.id.tv_feature_analysis;
      TextView tvFeatureAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_proportion_evaluation;
      TextView tvProportionEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvProportionEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_size_suggestion;
      TextView tvSizeSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_whr_value;
      TextView tvWhrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWhrValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ScrollView.
      return new ActivityBodyShapeResultBinding((ScrollView) rootView, btnMoreOutfits,
          llAvoidStyles, llBestClothes, llRecommendations, tbTitle, tvBmiValue, tvBodyType,
          tvFeatureAnalysis, tvProportionEvaluation, tvSizeSuggestion, tvWhrValue);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
