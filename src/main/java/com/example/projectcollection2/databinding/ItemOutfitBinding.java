/*
 * Maps the item_outfit layout to six typed views: images for clothes, pants and a suit, and texts
 * for the creation time, item type and outfit name. All factories delegate to ViewDataBinding with
 * the item_outfit id, either inflating a new view or binding an existing one. They fill in
 * DataBindingUtil's default component when none is supplied.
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

public abstract class ItemOutfitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClothes;

  @NonNull
  public final ImageView ivPants;

  @NonNull
  public final ImageView ivSuit;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvOutfitName;

  /**
   * Each of the six views is stored once in a final field after ViewDataBinding has recorded the
   * component, root and local field count.
   */
  protected ItemOutfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClothes, ImageView ivPants, ImageView ivSuit, TextView tvCreateTime,
      TextView tvItemType, TextView tvOutfitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClothes = ivClothes;
    this.ivPants = ivPants;
    this.ivSuit = ivSuit;
    this.tvCreateTime = tvCreateTime;
    this.tvItemType = tvItemType;
    this.tvOutfitName = tvOutfitName;
  }

  @NonNull
  public static ItemOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root with attachToRoot false gives the row layout parameters only; true also adds the row
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutfitBinding>inflateInternal(inflater, R.layout.item_outfit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is returned detached and without container layout parameters.
    return ViewDataBinding.<ItemOutfitBinding>inflateInternal(inflater, R.layout.item_outfit, null, false, component);
  }

  public static ItemOutfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutfitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class holds only when the view is the root of an item_outfit layout.
    return (ItemOutfitBinding)bind(component, view, R.layout.item_outfit);
  }
}
