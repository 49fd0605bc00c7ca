/*
 * Wraps the item_decoration layout, which carries a decoration image and its name text. New rows
 * come from inflateInternal and existing views from the base bind, both keyed by item_decoration.
 * Overloads that lack a component substitute DataBindingUtil's default and forward to the
 * deprecated variants.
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

public abstract class ItemDecorationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final TextView tvDecorationName;

  /**
   * Lets ViewDataBinding record the component, root and local field count before the two child
   * views are kept.
   */
  protected ItemDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDecoration, TextView tvDecorationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDecoration = ivDecoration;
    this.tvDecorationName = tvDecorationName;
  }

  @NonNull
  public static ItemDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only lends layout parameters unless attachToRoot is true, in which case the row is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDecorationBinding>inflateInternal(inflater, R.layout.item_decoration, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no container layout parameters and stays detached.
    return ViewDataBinding.<ItemDecorationBinding>inflateInternal(inflater, R.layout.item_decoration, null, false, component);
  }

  public static ItemDecorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDecorationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class depends on the view being the root of an item_decoration layout.
    return (ItemDecorationBinding)bind(component, view, R.layout.item_decoration);
  }
}
