/*
 * A fragment that only inflates fragment_fp_jing_xiang_list and binds no data or listeners;
 * newInstance attaches an empty argument bundle that nothing here reads.
 */
package com.lz.sht.func.fapiao.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lz.sht.R;

public class CaiZhengBuTieFrag extends Fragment {

    public static CaiZhengBuTieFrag newInstance() {
        Bundle args = new Bundle();
        CaiZhengBuTieFrag fragment = new CaiZhengBuTieFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_fp_jing_xiang_list, container, false);
    }
}
