/*
 * Lists dated body measurement records for one chosen measurement kind, given once in the
 * constructor. That kind only decides the unit appended to each value. Each row shows the value
 * with the unit and the record's date.
 */
package com.app.gl.adapter;

import com.app.gl.R;
import com.app.gl.bean.DayBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecordAdapter extends BaseQuickAdapter<DayBodyBean.BodyData, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime, so every row in one list uses the same unit.
     */
    private final int position;

    public RecordAdapter(int layoutResId, int pos) {
        super(layoutResId);
        position = pos;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DayBodyBean.BodyData bodyData) {

        // Units by position: 0, 3, 4 and 5 give "cm", 1 "kg", 2 none and 6 "%"; a zhi of 60 with
        // position 1 shows "60kg". Any other position sets neither text, so rows keep whatever the
        // layout or an earlier bind left.
        switch (position) {
            case 0:
                baseViewHolder.setText(R.id.tv_record, bodyData.getZhi() + "cm")
                        .setText(R.id.tv_date, bodyData.getDate());
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_record, bodyData.getZhi() + "kg")
                        .setText(R.id.tv_date, bodyData.getDate());
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_record, bodyData.getZhi() + "")
                        .setText(R.id.tv_date, bodyData.getDate());
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_record, bodyData.getZhi() + "cm")
                        .setText(R.id.tv_date, bodyData.getDate());
                break;
            case 4:
                baseViewHolder.setText(R.id.tv_record, bodyData.getZhi() + "cm")
                        .setText(R.id.tv_date, bodyData.getDate());
                break;
            case 5:
                baseViewHolder.setText(R.id.tv_record, bodyData.getZhi() + "cm")
                        .setText(R.id.tv_date, bodyData.getDate());
                break;
            case 6:
                baseViewHolder.setText(R.id.tv_record, bodyData.getZhi() + "%")
                        .setText(R.id.tv_date, bodyData.getDate());
                break;
        }
    }
}
