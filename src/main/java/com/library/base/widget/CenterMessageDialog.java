/*
 * Centered dialog showing a title, a message and two action buttons, with a builder that fills
 * those views and routes button taps to a caller's listener. initView finds the four text views,
 * while initData and initListener do nothing, so no button dismisses the dialog here and the
 * listener has to do it if wanted. CenterMsgDialogBuilder.build() creates and stores the dialog,
 * and every setter writes into that stored dialog's views. So build() must be called first, and
 * initView must have run before any setter.
 */
package com.library.base.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.library.base.R;
import com.library.base.base.BaseCenterDialog;

public class CenterMessageDialog extends BaseCenterDialog {

    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvLeftAction;
    private TextView tvRightAction;
    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        tvLeftAction = findViewById(R.id.tv_left_action);
        tvRightAction = findViewById(R.id.tv_right_action);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.dialog_center_msg;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    public static class CenterMsgDialogBuilder {
        private String title;
        private String message;
        private String leftString;
        private String rightString;
        private Context mContext;
        /**
         * Assigned only in build(); the click callbacks read this field when a tap happens, not
         * when they were attached.
         */
        private CenterMessageDialog centerMessageDialog;
        private OnActionItemClickListener onActionItemClickListener;

        public CenterMsgDialogBuilder(Context context) {
            this.mContext = context;
        }

        public CenterMsgDialogBuilder setTitle(String title) {
            this.title = title;
            centerMessageDialog.tvTitle.setText(title);
            return this;
        }

        public CenterMsgDialogBuilder setMessage(String message) {
            this.message = message;
            centerMessageDialog.tvMessage.setText(message);
            return this;
        }

        public CenterMsgDialogBuilder setLeftString(String leftString) {
            this.leftString = leftString;
            centerMessageDialog.tvLeftAction.setText(leftString);
            return this;
        }

        public CenterMsgDialogBuilder setRightString(String rightString) {
            this.rightString = rightString;
            centerMessageDialog.tvRightAction.setText(rightString);
            return this;
        }

        public CenterMsgDialogBuilder setOnActionItemClickListener(final OnActionItemClickListener onActionItemClickListener) {
            this.onActionItemClickListener = onActionItemClickListener;

            // The callbacks read the listener and the left and right strings from the builder's
            // fields at tap time. For example, calling setLeftString("No") after this method makes
            // a left tap pass "No" without re-attaching anything.
            centerMessageDialog.tvLeftAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CenterMsgDialogBuilder.this.onActionItemClickListener != null) {
                        // Passes the builder's leftString, which is the last value given to
                        // setLeftString. It stays null if that setter was never called, even when
                        // the button shows text from the layout.
                        CenterMsgDialogBuilder.this.onActionItemClickListener.onLeftActionClick(centerMessageDialog, leftString);
                    }
                }
            });

            centerMessageDialog.tvRightAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CenterMsgDialogBuilder.this.onActionItemClickListener != null) {
                        // Same rule for the right button: the string passed is the builder's
                        // rightString as it is at tap time.
                        CenterMsgDialogBuilder.this.onActionItemClickListener.onRightActionClick(centerMessageDialog, rightString);
                    }
                }
            });

            return this;
        }

        public CenterMessageDialog build() {
            centerMessageDialog = new CenterMessageDialog();
            return centerMessageDialog;
        }

        public interface OnActionItemClickListener {
            /**
             * Called when a dialog item is triggered
             *
             * @param centerMessageDialog Message，到此接口的时候说明Message已经创建完成
             * @param strText 当前item的文字
             */
            void onLeftActionClick(CenterMessageDialog centerMessageDialog, String strText);

            /**
             * Called when a dialog item is triggered
             *
             * @param centerMessageDialog Message，到此接口的时候说明Message已经创建完成
             * @param strText 当前item的文字
             */
            void onRightActionClick(CenterMessageDialog centerMessageDialog, String strText);
        }
    }
}
