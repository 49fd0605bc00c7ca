/*
 * Abstract data-binding base for layout/dia_tips that holds the tips and confirm TextViews; a
 * subclass passes both views and the local field count, and the count goes straight to
 * ViewDataBinding.
 */
package com.example.projectcollection2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dia_tips: the views its users look up. */
public abstract class DiaTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips;
  @NonNull
  public final TextView tvConfirm;

  protected DiaTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTips, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
    this.tvConfirm = tvConfirm;
  }
}
