/*
 * Centred dialog fragment base class. It creates the dialog with the CenterDialog style and
 * inflates the subclass layout once, keeping it in mView. It then calls initView, initData and
 * initListener in that order, so subclasses find their views before filling and wiring them.
 * onStart sizes and centres the window each time the dialog becomes visible. show adds the
 * fragment through its own back-stacked transaction.
 */
package com.app.gl.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.gl.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

public abstract class BaseCenterDialog2 extends DialogFragment {

    /**
     * Inflated root, kept across view re-creation so the same View instance is returned again;
     * null until the first onCreateView.
     */
    public View mView;
    public FragmentActivity mActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once at creation, so subclasses can use the host activity without calling
        // getActivity each time.
        mActivity = getActivity();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Adds the fragment with an open transition and a back-stack entry, so Back pops the
        // dialog; commitAllowingStateLoss lets this run even after the host has saved its state,
        // at the cost that the transaction may not survive a restore.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag).addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.CenterDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width is the screen width minus 180dp, e.g. a 1080px-wide screen at density 3 gives 1080
        // − 540 = 540px.
        lp.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(180);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        window.setAttributes(lp);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before content is attached, so it is done here,
        // before the view is handed back.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // On a repeat call the cached view may still hang under its old parent; detaching it first
        // avoids the exception Android throws when a child that already has a parent is added
        // again.
        if (mView == null) {
            mView = inflater.inflate(getResLayoutId(), null);
        } else if (mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views must be looked up before data fills them and before listeners are
        // attached to them.
        initView();
        initData();
        initListener();
    }

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void initListener();

    public abstract int getResLayoutId();

    /**
     * Searches only the inflated layout; returns null before onCreateView has run or when the id
     * is not in it.
     */
    protected <T extends View> T findViewById(int id) {
        if (mView == null) return null;
        return mView.findViewById(id);
    }
}
