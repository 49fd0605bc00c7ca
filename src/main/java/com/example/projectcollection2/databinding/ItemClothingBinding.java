/*
 * Binds the item_clothing layout to typed view references: one image view, plus two text views for
 * a clothing name and a storage date. The static inflate and bind methods resolve a new or
 * existing view through ViewDataBinding. The overloads that take no component fill in
 * DataBindingUtil's default before delegating.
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

public abstract class ItemClothingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClothing;

  @NonNull
  public final TextView tvClothingName;

  @NonNull
  public final TextView tvStorageDate;

  /**
   * Stores the three child views after the superclass records the binding component, root view and
   * local field count. Callers read the views through the final fields.
   */
  protected ItemClothingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClothing, TextView tvClothingName, TextView tvStorageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClothing = ivClothing;
    this.tvClothingName = tvClothingName;
    this.tvStorageDate = tvStorageDate;
  }

  @NonNull
  public static ItemClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only gives the inflated row its layout parameters;
    // true also adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClothingBinding>inflateInternal(inflater, R.layout.item_clothing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means no layout parameters are taken from any container.
    return ViewDataBinding.<ItemClothingBinding>inflateInternal(inflater, R.layout.item_clothing, null, false, component);
  }

  public static ItemClothingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClothingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_clothing layout, or the cast to this class does not
    // hold.
    return (ItemClothingBinding)bind(component, view, R.layout.item_clothing);
  }
}
