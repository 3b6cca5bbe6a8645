package com.lz.sht.support.tool;

import java.text.DecimalFormat;

public class ParamShowUtils {
    public static String numFormat(Object val){
        if(val==null) return " - ";
        try {
        DecimalFormat df = new DecimalFormat("#,##0.00");
        String rst = df.format(val);
        return rst;
        }catch (Exception ex){
            return " - ";
        }
    }
}
