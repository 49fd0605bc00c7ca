/*
 * Holds typed references to the views of the activity_add_clothing layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * each required child by id and builds the object only when all of them are found. The ScrollView
 * root is kept private and exposed through getRoot, while the child views are public final fields
 * that stay fixed after construction.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;
import com.example.projectcollection2.view.TitleBar;

public final class ActivityAddClothingBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ScrollView, so a layout with
   * another root type fails there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnAddImage;

  @NonNull
  public final EditText etClothingName;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RadioButton rbAccessory;

  @NonNull
  public final RadioButton rbAutumn;

  @NonNull
  public final RadioButton rbPants;

  @NonNull
  public final RadioButton rbShoes;

  @NonNull
  public final RadioButton rbSkirt;

  @NonNull
  public final RadioButton rbSpring;

  @NonNull
  public final RadioButton rbSummer;

  @NonNull
  public final RadioButton rbTop;

  @NonNull
  public final RadioButton rbWinter;

  @NonNull
  public final RadioGroup rgCategory;

  @NonNull
  public final RadioGroup rgSeason;

  @NonNull
  public final RecyclerView rvColorOptions;

  @NonNull
  public final RecyclerView rvStyleOptions;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddClothingBinding(@NonNull final ScrollView rootView,
      @NonNull final ImageView btnAddImage, @NonNull final EditText etClothingName,
      @NonNull final ImageView ivConfirm, @NonNull final RadioButton rbAccessory,
      @NonNull final RadioButton rbAutumn, @NonNull final RadioButton rbPants,
      @NonNull final RadioButton rbShoes, @NonNull final RadioButton rbSkirt,
      @NonNull final RadioButton rbSpring, @NonNull final RadioButton rbSummer,
      @NonNull final RadioButton rbTop, @NonNull final RadioButton rbWinter,
      @NonNull final RadioGroup rgCategory, @NonNull final RadioGroup rgSeason,
      @NonNull final RecyclerView rvColorOptions, @NonNull final RecyclerView rvStyleOptions,
      @NonNull final TitleBar tbTitle) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.etClothingName = etClothingName;
    this.ivConfirm = ivConfirm;
    this.rbAccessory = rbAccessory;
    this.rbAutumn = rbAutumn;
    this.rbPants = rbPants;
    this.rbShoes = rbShoes;
    this.rbSkirt = rbSkirt;
    this.rbSpring = rbSpring;
    this.rbSummer = rbSummer;
    this.rbTop = rbTop;
    this.rbWinter = rbWinter;
    this.rgCategory = rgCategory;
    this.rgSeason = rgSeason;
    this.rvColorOptions = rvColorOptions;
    this.rvStyleOptions = rvStyleOptions;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddClothingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is inflated without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent; that root is then added by hand. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_clothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClothingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is stored before its lookup, so the variable names the view being checked at the
    // moment of a break. Example: if et_clothing_name is absent, btn_add_image passes, id becomes
    // R.id.et_clothing_name, the lookup returns null, and the exception below names that resource.
    missingId: {
      id = R.id.btn_add_image;
      // A null result from this search under the root is the only way out of the block before
      // construction.
      ImageView btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.et_clothing_name;
      EditText etClothingName = ViewBindings.findChildViewById(rootView, id);
      if (etClothingName == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.rb_accessory;
      RadioButton rbAccessory = ViewBindings.findChildViewById(rootView, id);
      if (rbAccessory == null) {
        break missingId;
      }

      id = R.id.rb_autumn;
      RadioButton rbAutumn = ViewBindings.findChildViewById(rootView, id);
      if (rbAutumn == null) {
        break missingId;
      }

      id = R.id.rb_pants;
      RadioButton rbPants = ViewBindings.findChildViewById(rootView, id);
      if (rbPants == null) {
        break missingId;
      }

      id = R.id.rb_shoes;
      RadioButton rbShoes = ViewBindings.findChildViewById(rootView, id);
      if (rbShoes == null) {
        break missingId;
      }

      id = R.id.rb_skirt;
      RadioButton rbSkirt = ViewBindings.findChildViewById(rootView, id);
      if (rbSkirt == null) {
        break missingId;
      }

      id = R.id.rb_spring;
      RadioButton rbSpring = ViewBindings.findChildViewById(rootView, id);
      if (rbSpring == null) {
        break missingId;
      }

      id = R.id.rb_summer;
      RadioButton rbSummer = ViewBindings.findChildViewById(rootView, id);
      if (rbSummer == null) {
        break missingId;
      }

      id = R.id.rb_top;
      RadioButton rbTop = ViewBindings.findChildViewById(rootView, id);
      if (rbTop == null) {
        break missingId;
      }

      id = R.id.rb_winter;
      RadioButton rbWinter = ViewBindings.findChildViewById(rootView, id);
      if (rbWinter == null) {
        break missingId;
      }

      id = R.id.rg_category;
      RadioGroup rgCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgCategory == null) {
        break missingId;
      }

      id = R.id.rg_season;
      RadioGroup rgSeason = ViewBindings.findChildViewById(rootView, id);
      if (rgSeason == null) {
        break missingId;
      }

      id = R.id.rv_color_options;
      RecyclerView rvColorOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvColorOptions == null) {
        break missingId;
      }

      id = R.id.rv_style_options;
      RecyclerView rvStyleOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvStyleOptions == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a ScrollView.
      return new ActivityAddClothingBinding((ScrollView) rootView, btnAddImage, etClothingName,
          ivConfirm, rbAccessory, rbAutumn, rbPants, rbShoes, rbSkirt, rbSpring, rbSummer, rbTop,
          rbWinter, rgCategory, rgSeason, rvColorOptions, rvStyleOptions, tbTitle);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message; the
    // failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
