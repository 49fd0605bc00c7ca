/*
 * Binds the item_style_option layout, giving final references to the image view ivSelected and the
 * text view tvOptionText. The inflate overloads create a new view tree from
 * R.layout.item_style_option, while bind wraps an existing one. Each public entry without a
 * component delegates to its deprecated twin, passing DataBindingUtil.getDefaultComponent().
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
public abstract class ItemStyleOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvOptionText;

  protected ItemStyleOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView tvOptionText) {
    // The two view references are assigned only after the superclass has stored the root, and they
    // stay fixed afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvOptionText = tvOptionText;
  }

  @NonNull
  public static ItemStyleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root; when false, root only
    // contributes layout parameters.
    return ViewDataBinding.<ItemStyleOptionBinding>inflateInternal(inflater, R.layout.item_style_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStyleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller is responsible for placing the
    // returned view.
    return ViewDataBinding.<ItemStyleOptionBinding>inflateInternal(inflater, R.layout.item_style_option, null, false, component);
  }

  public static ItemStyleOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the superclass bind yields the base ViewDataBinding type for the given
    // layout id.
    return (ItemStyleOptionBinding)bind(component, view, R.layout.item_style_option);
  }
}
