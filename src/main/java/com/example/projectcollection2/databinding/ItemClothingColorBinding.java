/*
 * Maps the item_clothing_color layout onto two typed views, a color block image and a color name
 * label. Each factory resolves to ViewDataBinding: inflateInternal for new views and bind for a
 * view that already exists. When the caller passes no component, the default DataBindingUtil
 * component is supplied.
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

public abstract class ItemClothingColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColorBlock;

  @NonNull
  public final TextView tvColorName;

  /**
   * The superclass takes the component, root and local field count; the two views are then held in
   * final fields for the binding's lifetime.
   */
  protected ItemClothingColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivColorBlock, TextView tvColorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColorBlock = ivColorBlock;
    this.tvColorName = tvColorName;
  }

  @NonNull
  public static ItemClothingColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A given root lends layout parameters, and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClothingColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClothingColorBinding>inflateInternal(inflater, R.layout.item_clothing_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClothingColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClothingColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClothingColorBinding>inflateInternal(inflater, R.layout.item_clothing_color, null, false, component);
  }

  public static ItemClothingColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClothingColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the item_clothing_color layout id and casts it, so the view must
    // come from that layout.
    return (ItemClothingColorBinding)bind(component, view, R.layout.item_clothing_color);
  }
}
