/*
 * Base of the pages: inflates the binding named by the generic type and calls init() once the view
 * exists.
 */
package com.example.projectcollection2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.example.projectcollection2.listener.OnCustomListener;
import com.example.projectcollection2.tools.AppUtils;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ADActivity2.inflate(getClass(), inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    protected abstract void init();

    protected Context context() {
        return getContext();
    }

    /** Starts cls; the listener gets the Intent first to put its extras. */
    public void start(Class<?> cls, @Nullable OnCustomListener listener) {
        Intent intent = new Intent(getContext(), cls);
        if (listener != null) listener.OnCustom(intent);
        startActivity(intent);
    }

    public void say(String text) {
        AppUtils.say(text);
    }
}
