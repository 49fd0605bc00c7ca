/*
 * Gives typed access to the item_clothing_style layout's thumbnail image and style name text.
 * Callers either inflate the layout fresh, with or without a parent, or wrap an already inflated
 * view through bind. The forms without a component look up DataBindingUtil's default component and
 * pass it to the deprecated overloads that do the work.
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

public abstract class ItemClothingStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStyleThumb;

  @NonNull
  public final TextView tvStyleName;

  /**
   * Hands the component, root and field count to ViewDataBinding before keeping the thumbnail and
   * name views.
   */
  protected ItemClothingStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStyleThumb, TextView tvStyleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStyleThumb = ivStyleThumb;
    this.tvStyleName = tvStyleName;
  }

  @NonNull
  public static ItemClothingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClothingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClothingStyleBinding>inflateInternal(inflater, R.layout.item_clothing_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClothingStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClothingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach, the row is created detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemClothingStyleBinding>inflateInternal(inflater, R.layout.item_clothing_style, null, false, component);
  }

  public static ItemClothingStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClothingStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for item_clothing_style, which holds only for a view
    // inflated from that layout.
    return (ItemClothingStyleBinding)bind(component, view, R.layout.item_clothing_style);
  }
}
