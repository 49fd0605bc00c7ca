/*
 * Abstract data-binding base for layout/item_my_func that stores one ImageView from its subclass,
 * passing the component, root and local field count straight to ViewDataBinding.
 */
package com.example.projectcollection2.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_my_func: the views its users look up. */
public abstract class ItemMyFuncBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected ItemMyFuncBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }
}
