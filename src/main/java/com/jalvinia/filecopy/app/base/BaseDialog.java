package com.jalvinia.filecopy.app.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

/**
 * Base of the app's dialogs: shows the subclass's layout, binds its @BindView fields, styles the
 * window, then lets the subclass fill in its content.
 */
public abstract class BaseDialog extends Dialog {

    public interface DialogCallBack {
        void onCallBack(String result);
    }

    protected DialogCallBack dialogCallBack;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    public abstract int getLayoutId();

    public abstract void setupContent();

    /** Window animation style; 0 keeps the window's default. */
    public abstract int getAnimStyle();

    /** Window gravity; 0 keeps the window's default. */
    public abstract int getGravity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        Window window = getWindow();
        if (getAnimStyle() != 0) {
            window.setWindowAnimations(getAnimStyle());
        }
        if (getGravity() != 0) {
            window.setGravity(getGravity());
        }
        setupContent();
    }
}
