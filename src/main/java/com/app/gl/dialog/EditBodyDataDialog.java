/*
 * Centre dialog that asks for one body measurement. Its arguments pick the labels: type 1 prompts
 * for a target value, type 2 for a current value, and position picks the measurement and its unit.
 * Save rejects blank input with a toast. Otherwise it hands the trimmed text to the
 * RecordWeightListener and closes.
 */
package com.app.gl.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.gl.R;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.base.BaseCenterDialog;

public class EditBodyDataDialog extends BaseCenterDialog {

    private TextView tvEdit;
    private EditText etWeight;
    private TextView tvUnit;
    private TextView tvCancel;
    private TextView tvSave;
    /**
     * Both are filled from the fragment arguments in initData.
     */
    private int position;
    private int type;
    private RecordWeightListener listener;

    public void setRecordWeightListener(RecordWeightListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditBodyDataDialog.this.dismiss();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty, because the text is trimmed before the
                // check.
                if (StringUtils.isEmpty(etWeight.getText().toString().trim())) {
                    ToastUtils.showShort("输入内容为空");
                    return;
                }
                // Without a listener the value is dropped and the dialog stays open.
                if (listener != null) {
                    // The value stays as text and is not parsed here, so any conversion to a
                    // number is up to the listener.
                    listener.recordWeight(etWeight.getText().toString().trim());
                    EditBodyDataDialog.this.dismiss();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // A missing key reads as 0; type 0 matches neither branch, so the labels keep their layout
        // text.
        position = getArguments().getInt("position");
        type = getArguments().getInt("type");
        if (type == 1) {
            // Position picks the measurement: 0 height (CM), 1 weight (KG), 2 BMI (no unit), 3
            // chest, 4 waist and 5 hip (CM), 6 body-fat rate (%).
            switch (position) {
                case 0:
                    tvEdit.setText("请输入目标身高");
                    tvUnit.setText("CM");
                    break;
                case 1:
                    tvEdit.setText("请输入目标体重");
                    tvUnit.setText("KG");
                    break;
                case 2:
                    tvEdit.setText("请输入目标BMI");
                    tvUnit.setText("");
                    break;
                case 3:
                    tvEdit.setText("请输入目标胸围");
                    tvUnit.setText("CM");
                    break;
                case 4:
                    tvEdit.setText("请输入目标腰围");
                    tvUnit.setText("CM");
                    break;
                case 5:
                    tvEdit.setText("请输入目标臀围");
                    tvUnit.setText("CM");
                    break;
                case 6:
                    tvEdit.setText("请输入目标体脂率");
                    tvUnit.setText("%");
                    break;
            }
        } else if (type == 2) {
            // Same position mapping for current values; any position without a case leaves both
            // labels as the layout defined them.
            switch (position) {
                case 0:
                    tvEdit.setText("请输入当前身高");
                    tvUnit.setText("CM");
                    break;
                case 1:
                    tvEdit.setText("请输入当前体重");
                    tvUnit.setText("KG");
                    break;
                case 3:
                    tvEdit.setText("请输入当前胸围");
                    tvUnit.setText("CM");
                    break;
                case 4:
                    tvEdit.setText("请输入当前腰围");
                    tvUnit.setText("CM");
                    break;
                case 5:
                    tvEdit.setText("请输入当前臀围");
                    tvUnit.setText("CM");
                    break;
                case 6:
                    tvEdit.setText("请输入当前体脂率");
                    tvUnit.setText("%");
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        tvEdit = findViewById(R.id.tv_edit);
        etWeight = findViewById(R.id.et_weight);
        tvUnit = findViewById(R.id.tv_unit);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSave = findViewById(R.id.tv_save);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.dialog_edit_weight;
    }
    
    /**
     * Receives the trimmed, non-empty text of whichever measurement was prompted, not only weight.
     */
    public interface RecordWeightListener {
        public void recordWeight(String weight);
    }
}
