/*
 * Base of the app's activities: inflates the binding named by the generic type, applies the status
 * bar choice of setStateBar() and black(), then calls init().
 */
package com.example.projectcollection2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.example.projectcollection2.listener.OnCustomListener;
import com.example.projectcollection2.tools.AppUtils;

import java.lang.reflect.ParameterizedType;

public abstract class ADActivity2<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;
    protected Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = inflate(getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
        if (setStateBar()) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            if (black()) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        init();
    }

    /** Calls the static inflate(LayoutInflater) of the binding class in the subclass's type argument. */
    @SuppressWarnings("unchecked")
    static <VB> VB inflate(Class<?> type, LayoutInflater inflater, Object... parent) {
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) type = type.getSuperclass();
        Class<?> vb = (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return parent.length == 0
                    ? (VB) vb.getMethod("inflate", LayoutInflater.class).invoke(null, inflater)
                    : (VB) vb.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent[0], false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected abstract void init();

    /** True to draw behind a transparent status bar. */
    protected boolean setStateBar() {
        return false;
    }

    /** True for dark status bar icons. */
    protected boolean black() {
        return false;
    }

    /** Starts cls; the listener gets the Intent first to put its extras. */
    public void startAct(Class<?> cls, @Nullable OnCustomListener listener) {
        Intent intent = new Intent(this, cls);
        if (listener != null) listener.OnCustom(intent);
        startActivity(intent);
    }

    public void say(String text) {
        AppUtils.say(text);
    }
}
