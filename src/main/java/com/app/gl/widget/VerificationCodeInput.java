/*
 * The constructor builds four single-digit number boxes of equal width, keeps them in boxes by
 * index, and gives each a text watcher and a key listener. getContent joins whatever the boxes
 * hold. The listener registered through setOnCompleteListener is told only when the last box is
 * filled and every box holds a digit.
 */
package com.app.gl.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of single-digit boxes for an SMS code. Typing moves on to the next box, delete in an empty
 * box goes back one, and filling the last box reports the whole code.
 */
public class VerificationCodeInput extends LinearLayout {
    /**
     * The array size, the number of boxes built and the length that counts as a complete code all
     * come from this one constant.
     */
    private static final int BOX_COUNT = 4;
    private final EditText[] boxes = new EditText[BOX_COUNT];
    private Listener listener;

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < BOX_COUNT; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The length filter keeps each box to one character, so every keystroke that adds text
            // fills the box and triggers the focus move.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            // A width of 0 with weight 1 splits the row evenly between the boxes.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            // 8 dp is converted to pixels for the current screen; at density 3.0 that gives 24 px
            // on each side of every box.
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            params.setMargins(margin, 0, margin, 0);
            addView(box, params);
            boxes[i] = box;
            // A final copy of the loop index lets both listeners know which box they belong to.
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a box also fires afterTextChanged, and the early return keeps a
                    // deletion from moving focus forward.
                    if (s.length() == 0) {
                        return;
                    }
                    // Only the last box can report the code; every earlier box just passes focus
                    // to the next one.
                    if (index < BOX_COUNT - 1) {
                        boxes[index + 1].requestFocus();
                    } else if (listener != null && getContent().length() == BOX_COUNT) {
                        listener.onComplete(getContent());
                    }
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Acting only on ACTION_DOWN handles each press once. The first box is excluded
                // because there is no box before it.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    // One delete in an empty box clears the previous digit and moves focus there;
                    // returning true consumes the key.
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
        }
    }

    /**
     * Empty boxes add nothing, so the result can be shorter than BOX_COUNT.
     */
    public String getContent() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            code.append(box.getText());
        }
        return code.toString();
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onComplete(String content);
    }
}
