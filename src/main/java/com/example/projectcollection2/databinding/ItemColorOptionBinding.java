/*
 * Binds the item_color_option layout: two image views, ivColorCircle and ivSelected, and text
 * views for the color's description and name. Static factories either inflate that layout or
 * attach to an existing view, always by way of ViewDataBinding. When no component is given, they
 * default to DataBindingUtil's.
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

public abstract class ItemColorOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColorCircle;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvColorDesc;

  @NonNull
  public final TextView tvColorName;

  /**
   * Base-class setup comes first; then the four child views are stored in final fields, so each
   * reference is set once per binding.
   */
  protected ItemColorOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivColorCircle, ImageView ivSelected, TextView tvColorDesc, TextView tvColorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColorCircle = ivColorCircle;
    this.ivSelected = ivSelected;
    this.tvColorDesc = tvColorDesc;
    this.tvColorName = tvColorName;
  }

  @NonNull
  public static ItemColorOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_color_option against root; with attachToRoot false, the parent supplies only
    // layout parameters.
    return ViewDataBinding.<ItemColorOptionBinding>inflateInternal(inflater, R.layout.item_color_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorOptionBinding>inflateInternal(inflater, R.layout.item_color_option, null, false, component);
  }

  public static ItemColorOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by the item_color_option layout id, and the cast assumes
    // the view came from that layout.
    return (ItemColorOptionBinding)bind(component, view, R.layout.item_color_option);
  }
}
