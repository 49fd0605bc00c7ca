/*
 * Holds the four views of the item_collocation_guide layout: one image, and text views for a
 * description, a gender and a style. Inflation runs through ViewDataBinding.inflateInternal with
 * the layout id fixed here, and bind wraps an existing view. The overloads that omit a component
 * take DataBindingUtil's default before delegating.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.projectcollection2.R;

public abstract class ItemCollocationGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollocation;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvStyle;

  /**
   * The super call sets up the root and binding state first. The view fields are final, so they
   * are assigned once here and never replaced.
   */
  protected ItemCollocationGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCollocation, TextView tvDescription, TextView tvGender,
      TextView tvStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollocation = ivCollocation;
    this.tvDescription = tvDescription;
    this.tvGender = tvGender;
    this.tvStyle = tvStyle;
  }

  @NonNull
  public static ItemCollocationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form with the default component. A supplied root
    // only affects layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollocationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollocationGuideBinding>inflateInternal(inflater, R.layout.item_collocation_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollocationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it carries no container-derived layout parameters and the
    // caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollocationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollocationGuideBinding>inflateInternal(inflater, R.layout.item_collocation_guide, null, false, component);
  }

  public static ItemCollocationGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollocationGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an item_collocation_guide layout for the cast to this
    // class to hold.
    return (ItemCollocationGuideBinding)bind(component, view, R.layout.item_collocation_guide);
  }
}
