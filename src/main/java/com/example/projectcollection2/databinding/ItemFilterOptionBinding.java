/*
 * Binds the item_filter_option layout, whose only typed view is a single option label. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps an existing
 * view. The component defaults to DataBindingUtil's when the caller leaves it out.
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

public abstract class ItemFilterOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOption;

  /**
   * The single text view is stored after the base class takes the component, root and local field
   * count.
   */
  protected ItemFilterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }

  @NonNull
  public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Pass attachToRoot false to get layout parameters from
    // root without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterOptionBinding>inflateInternal(inflater, R.layout.item_filter_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterOptionBinding>inflateInternal(inflater, R.layout.item_filter_option, null, false, component);
  }

  public static ItemFilterOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Runs the base bind for the item_filter_option id and casts the result to this class, so the
    // view must come from that layout.
    return (ItemFilterOptionBinding)bind(component, view, R.layout.item_filter_option);
  }
}
