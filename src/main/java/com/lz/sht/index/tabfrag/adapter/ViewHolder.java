/*
 * Holds one row of a RecyclerView list: the constructor looks up the two text views once, and
 * bindData fills them from a company record, replacing whatever text the previous record left.
 */
package com.lz.sht.index.tabfrag.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lz.sht.R;
import com.lz.sht.index.tabfrag.net.vo.RuzhuCompanyVO;

class ViewHolder extends RecyclerView.ViewHolder {
    private TextView tvCompantName;

    private TextView tvChanYeYuan;

    public ViewHolder(View itemView) {
        super(itemView);
        tvCompantName = itemView.findViewById(R.id.tvCompantName);
        tvChanYeYuan = itemView.findViewById(R.id.tvChanyeyuan);
    }

    public void bindData(RuzhuCompanyVO vo) {
        tvChanYeYuan.setText(vo.getScsCorpname());
        tvCompantName.setText(vo.getCustCorpName());
    }
}
