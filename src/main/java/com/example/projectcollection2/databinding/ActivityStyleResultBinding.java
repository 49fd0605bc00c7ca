/*
 * Binds the activity_style_result layout, whose root is a ScrollView, to seven public final child
 * views. Callers use one of the inflate overloads or pass an existing tree to bind. Either way,
 * bind runs the seven lookups in declaration order and builds the instance only after all succeed,
 * so the fields can be read without null checks.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityStyleResultBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flStyleContainer;

  @NonNull
  public final ImageView ivRecommendations;

  @NonNull
  public final ImageView ivRetest;

  @NonNull
  public final LinearLayout llKeyWords;

  @NonNull
  public final LinearLayout llRecommendations;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvDescription;

  private ActivityStyleResultBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout flStyleContainer, @NonNull ImageView ivRecommendations,
      @NonNull ImageView ivRetest, @NonNull LinearLayout llKeyWords,
      @NonNull LinearLayout llRecommendations, @NonNull TitleBar tbTitle,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.flStyleContainer = flStyleContainer;
    this.ivRecommendations = ivRecommendations;
    this.ivRetest = ivRetest;
    this.llKeyWords = llKeyWords;
    this.llRecommendations = llRecommendations;
    this.tbTitle = tbTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created with no parent to take
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_style_result, parent, false);
    // addView is used instead of letting the inflater attach, so bind always receives the layout's
    // own root rather than the parent. This requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from fl_style_container first to tv_description last. id is overwritten before
    // each one, so it names whichever lookup broke out.
    missingId: {
      id = R.id.fl_style_container;
      FrameLayout flStyleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStyleContainer == null) {
        break missingId;
      }

      id = R.id.iv_recommendations;
      ImageView ivRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendations == null) {
        break missingId;
      }

      id = R.id.iv_retest;
      ImageView ivRetest = ViewBindings.findChildViewById(rootView, id);
      if (ivRetest == null) {
        break missingId;
      }

      id = R.id.ll_key_words;
      LinearLayout llKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (llKeyWords == null) {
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

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Only reached when all seven views were found; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new ActivityStyleResultBinding((ScrollView) rootView, flStyleContainer,
          ivRecommendations, ivRetest, llKeyWords, llRecommendations, tbTitle, tvDescription);
    }
    // Example: a tree that has fl_style_container and iv_recommendations but lacks iv_retest stops
    // at the third lookup, and the message ends in id/iv_retest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
