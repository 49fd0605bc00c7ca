/*
 * Keeps the one view of layout_title that callers touch, received already found through the
 * constructor rather than searched for here.
 */
package com.example.projectcollection2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/layout_title: the views its users look up. */
public abstract class LayoutTitleBinding extends ViewDataBinding {
  /**
   * Set once; TitleBar writes the title's text, colour, size and style into it.
   */
  @NonNull
  public final TextView title;

  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
