/*
 * Wraps the item_style_func layout and exposes its single image view as the final field ivImage.
 * Both inflate paths and the bind path reach ViewDataBinding with R.layout.item_style_func fixed.
 * The overloads that take no component fill it in with DataBindingUtil.getDefaultComponent() and
 * call the deprecated overload with the matching parameters.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.projectcollection2.R;

@SuppressWarnings("unused")
public abstract class ItemStyleFuncBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected ItemStyleFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivImage is fixed for the life of this binding object; rebinding a different view means
    // creating a new binding.
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemStyleFuncBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleFuncBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is inflated against root; it is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemStyleFuncBinding>inflateInternal(inflater, R.layout.item_style_func, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStyleFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemStyleFuncBinding>inflateInternal(inflater, R.layout.item_style_func, null, false, component);
  }

  public static ItemStyleFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleFuncBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned by the superclass to this layout's type.
    return (ItemStyleFuncBinding)bind(component, view, R.layout.item_style_func);
  }
}
