/*
 * Feeds a RecyclerView a list that looks endless: the real items wrap around by index, and
 * replacing the list triggers a full rebind.
 */
package com.lz.sht.index.tabfrag.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lz.sht.R;
import com.lz.sht.index.tabfrag.net.vo.RuzhuCompanyVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页入驻企业滚动列表。列表不为空时条目数为 Integer.MAX_VALUE，按位置循环取数据，
 * 这样自动滚动可以一直向下滚。
 */
public class RuZhuAdapter extends RecyclerView.Adapter<ViewHolder> {
    private List<RuzhuCompanyVO> list = new ArrayList<>();

    public RuZhuAdapter() {
    }

    public List<RuzhuCompanyVO> getList() {
        return list;
    }

    public void setList(List<RuzhuCompanyVO> list) {
        // Null becomes an empty list, so getItemCount reports 0 and the modulo in onBindViewHolder
        // never runs with a size of zero.
        this.list = list == null ? new ArrayList<RuzhuCompanyVO>() : list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ruzhu_company, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Wraps the position into range: with 3 items, position 7 binds item 7 % 3 = 1.
        holder.bindData(list.get(position % list.size()));
    }

    @Override
    public int getItemCount() {
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
