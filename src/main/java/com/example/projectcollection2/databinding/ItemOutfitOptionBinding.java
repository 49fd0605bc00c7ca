/*
 * Gives typed access to the views of the item_outfit_option layout: two image views and a text
 * view, assigned once in the constructor and final afterwards. Each inflate and bind overload ends
 * in a ViewDataBinding call keyed to R.layout.item_outfit_option. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one.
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

@SuppressWarnings("unused")
public abstract class ItemOutfitOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvOptionName;

  protected ItemOutfitOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOption, ImageView ivSelected, TextView tvOptionName) {
    // The superclass keeps the binding component and root view; the three view fields are set
    // after it returns and cannot be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOption = ivOption;
    this.ivSelected = ivSelected;
    this.tvOptionName = tvOptionName;
  }

  @NonNull
  public static ItemOutfitOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutfitOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new row; with true,
    // the row is also added to root.
    return ViewDataBinding.<ItemOutfitOptionBinding>inflateInternal(inflater, R.layout.item_outfit_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutfitOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutfitOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row comes back detached, and the XML root's layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<ItemOutfitOptionBinding>inflateInternal(inflater, R.layout.item_outfit_option, null, false, component);
  }

  public static ItemOutfitOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutfitOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the base binding type, hence the cast; the view is expected to
    // be the root of an item_outfit_option layout.
    return (ItemOutfitOptionBinding)bind(component, view, R.layout.item_outfit_option);
  }
}
