/*
 * Creates the layout_title binding from an inflated root: finds R.id.title there and passes it,
 * with 0 observed local fields, to LayoutTitleBinding.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.projectcollection2.R;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {
  public LayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.title));
  }
}
