/*
 * Binds IdentificationModeBean rows, showing each name and a check mark only on entries whose
 * isChecked is true.
 */
package com.lanrario.oversea.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.oversea.R;
import com.lanrario.oversea.bean.IdentificationModeBean;

public class IdentificationModeAdapter extends BaseQuickAdapter<IdentificationModeBean, BaseViewHolder> {

    public  IdentificationModeAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentificationModeBean item) {
        String name = item.getName();
        // An empty or null name leaves the text unchanged, so a recycled row can still show the
        // name it held before.
        if(!TextUtils.isEmpty(name)){
            helper.setText(R.id.mode_item_name_tv,name);
        }
        boolean checked = item.isChecked();
        if (checked){
            helper.getView(R.id.mode_item_check_iv).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.mode_item_check_iv).setVisibility(View.GONE);
        }
    }
}
