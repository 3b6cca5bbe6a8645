/*
 * Supplies the app's IDevBehavior actions: returning to MainActivity on a cleared activity stack
 * and providing a fixed base URL domain.
 */
package com.lz.sht.support;

import com.blankj.utilcode.util.ActivityUtils;
import com.lz.dev.behavior.IDevBehavior;
import com.lz.sht.index.MainActivity;

public class BehaviorImpl  implements IDevBehavior {

    @Override
    public void toMainAct() {
        // Finishing every activity first leaves MainActivity as the only open screen.
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(MainActivity.class);
    }

    @Override
    public String getUrlDomain() {
        return "https://sp.provider.example/";
    }
}
