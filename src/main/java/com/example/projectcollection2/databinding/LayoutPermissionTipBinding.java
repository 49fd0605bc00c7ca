package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/layout_permission_tip, whose views no code looks up. */
public abstract class LayoutPermissionTipBinding extends ViewDataBinding {
  protected LayoutPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
