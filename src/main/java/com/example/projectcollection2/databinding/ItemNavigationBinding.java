/*
 * Abstract data-binding base for layout/item_navigation holding an ImageView and a TextView; the
 * subclass supplies both, image first, and the remaining arguments go unchanged to
 * ViewDataBinding.
 */
package com.example.projectcollection2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_navigation: the views its users look up. */
public abstract class ItemNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;
  @NonNull
  public final TextView tvText;

  protected ItemNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvText = tvText;
  }
}
