/*
 * Keeps a single shared copy of the latest response header map. Callers set it and read it back
 * later, and the header names are logged each time it is set.
 */
package org.xutils.http.request.extra;

import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class KdResponseHelper {
    private static KdResponseHelper kdResponseHelper ;
    private Map<String,List<String>> currentResonseHeaderMap;

    public Map<String, List<String>> getCurrentResonseHeaderMap() {
        return currentResonseHeaderMap;
    }

    /**
     * A null map is stored first and then throws NullPointerException at keySet().
     */
    public void setCurrentResonseHeaderMap(Map<String, List<String>> currentResonseHeaderMap) {
        this.currentResonseHeaderMap = currentResonseHeaderMap;
        // only header names are logged; values may carry cookies or tokens
        LogUtil.e(currentResonseHeaderMap.keySet().toString());
    }

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static KdResponseHelper getInstance(){
        if(kdResponseHelper == null)
            kdResponseHelper = new KdResponseHelper();
        return kdResponseHelper;
    }

    private KdResponseHelper(){

    }
}
