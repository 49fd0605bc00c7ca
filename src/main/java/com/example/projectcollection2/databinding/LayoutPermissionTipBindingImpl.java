/*
 * Wraps an inflated layout_permission_tip root in its binding, passing 0 observed local fields; no
 * view is looked up here.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.projectcollection2.R;

public class LayoutPermissionTipBindingImpl extends LayoutPermissionTipBinding {
  public LayoutPermissionTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }
}
