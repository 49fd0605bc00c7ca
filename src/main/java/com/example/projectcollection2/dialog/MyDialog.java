/*
 * The app's small dialogs. openTipsDialog shows layout/dia_tips with a message and a confirm
 * button; the button closes the dialog and then calls the listener, if one was given.
 */
package com.example.projectcollection2.dialog;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.DiaTipsBinding;
import com.example.projectcollection2.listener.OnCustomListener;

public class MyDialog {
    public static void openTipsDialog(Activity activity, String tips, String confirm, @Nullable OnCustomListener listener) {
        if (activity.isFinishing())
            return;
        DiaTipsBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dia_tips, null, false);
        Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setContentView(binding.getRoot());
        binding.tvTips.setText(tips);
        binding.tvConfirm.setText(confirm);
        binding.tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null)
                listener.OnCustom();
        });
        dialog.show();
    }
}
