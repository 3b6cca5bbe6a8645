/*
 * Formats a value as a grouped two-decimal number, for example 1234.5 becomes "1,234.50", and
 * returns " - " for null or unformattable values.
 */
package com.lz.sht.support.tool;

import java.text.DecimalFormat;

public class ParamShowUtils {
    public static String numFormat(Object val){
        if(val==null) return " - ";
        try {
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(val);
        }catch (Exception ex){
            return " - ";
        }
    }
}
