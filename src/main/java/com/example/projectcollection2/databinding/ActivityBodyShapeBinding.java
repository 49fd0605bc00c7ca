/*
 * Gives typed access to the nine child views of the activity_body_shape layout and to its
 * ScrollView root. Callers get an instance from either inflate overload or from bind on an
 * existing root. inflate always routes through bind, which finds each child by id and throws,
 * naming the first one it cannot find.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;
import com.example.projectcollection2.view.TitleBar;

public final class ActivityBodyShapeBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot and the target of the ScrollView cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final EditText etBust;

  @NonNull
  public final EditText etHip;

  @NonNull
  public final EditText etWaist;

  @NonNull
  public final SeekBar seekbarHeight;

  @NonNull
  public final SeekBar seekbarWeight;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvHeightValue;

  @NonNull
  public final TextView tvWeightValue;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityBodyShapeBinding(@NonNull final ScrollView rootView,
      @NonNull final ImageView btnConfirm, @NonNull final EditText etBust,
      @NonNull final EditText etHip, @NonNull final EditText etWaist,
      @NonNull final SeekBar seekbarHeight, @NonNull final SeekBar seekbarWeight,
      @NonNull final TitleBar tbTitle, @NonNull final TextView tvHeightValue,
      @NonNull final TextView tvWeightValue) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etBust = etBust;
    this.etHip = etHip;
    this.etWaist = etWaist;
    this.seekbarHeight = seekbarHeight;
    this.seekbarWeight = seekbarWeight;
    this.tbTitle = tbTitle;
    this.tvHeightValue = tvHeightValue;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; adding it to parent
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_body_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyShapeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order decides which id is reported. If both et_hip and et_waist are absent, et_hip is
    // checked first, so only et_hip is named.
    missingId: {
      id = R.id.btn_confirm;
      // Each lookup searches under the given root; a null result ends the block at once and skips
      // the remaining checks.
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_bust;
      EditText etBust = ViewBindings.findChildViewById(rootView, id);
      if (etBust == null) {
        break missingId;
      }

      id = R.id.et_hip;
      EditText etHip = ViewBindings.findChildViewById(rootView, id);
      if (etHip == null) {
        break missingId;
      }

      id = R.id.et_waist;
      EditText etWaist = ViewBindings.findChildViewById(rootView, id);
      if (etWaist == null) {
        break missingId;
      }

      id = R.id.seekbar_height;
      SeekBar seekbarHeight = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHeight == null) {
        break missingId;
      }

      id = R.id.seekbar_weight;
      SeekBar seekbarWeight = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWeight == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_value;
      TextView tvHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightValue == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // All nine lookups passed; the ScrollView cast fails with ClassCastException if the layout
      // root has another type.
      return new ActivityBodyShapeBinding((ScrollView) rootView, btnConfirm, etBust, etHip, etWaist,
          seekbarHeight, seekbarWeight, tbTitle, tvHeightValue, tvWeightValue);
    }
    // Converts the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
