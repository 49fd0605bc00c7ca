/*
 * Holds the item_hair_option layout's radio button and option text as typed fields. Inflation and
 * binding both go through ViewDataBinding with the item_hair_option id. Callers that give no
 * component get DataBindingUtil's default through the shorter overloads.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.projectcollection2.R;

public abstract class ItemHairOptionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvOptionText;

  /**
   * After base-class setup, the radio button and its label are kept in final fields, assigned once
   * per binding.
   */
  protected ItemHairOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, TextView tvOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.tvOptionText = tvOptionText;
  }

  @NonNull
  public static ItemHairOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters; true also attaches
    // the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHairOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHairOptionBinding>inflateInternal(inflater, R.layout.item_hair_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHairOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHairOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemHairOptionBinding>inflateInternal(inflater, R.layout.item_hair_option, null, false, component);
  }

  public static ItemHairOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHairOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_hair_option layout for the cast to hold.
    return (ItemHairOptionBinding)bind(component, view, R.layout.item_hair_option);
  }
}
