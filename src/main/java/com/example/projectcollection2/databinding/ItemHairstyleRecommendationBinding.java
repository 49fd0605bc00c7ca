/*
 * Binds the item_hairstyle_recommendation layout, exposing two text views, one for an item index
 * and one for item text. The static inflate methods create that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing view. The overloads without a
 * component look up DataBindingUtil's default before forwarding.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.projectcollection2.R;

public abstract class ItemHairstyleRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemIndex;

  @NonNull
  public final TextView tvItemText;

  /**
   * Base-class setup of the component, root and local field count runs first; the two labels are
   * then fixed for the life of the binding.
   */
  protected ItemHairstyleRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemIndex, TextView tvItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemIndex = tvItemIndex;
    this.tvItemText = tvItemText;
  }

  @NonNull
  public static ItemHairstyleRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. The root affects layout
    // parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHairstyleRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHairstyleRecommendationBinding>inflateInternal(inflater, R.layout.item_hairstyle_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHairstyleRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHairstyleRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHairstyleRecommendationBinding>inflateInternal(inflater, R.layout.item_hairstyle_recommendation, null, false, component);
  }

  public static ItemHairstyleRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHairstyleRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by the item_hairstyle_recommendation layout id and casts it, which
    // holds only for views from that layout.
    return (ItemHairstyleRecommendationBinding)bind(component, view, R.layout.item_hairstyle_recommendation);
  }
}
