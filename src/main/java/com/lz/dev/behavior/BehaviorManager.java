/*
 * Process-wide holder for one IDevBehavior set by the app; getDevBehavior returns null until
 * setDevBehavior is called, and a later set replaces the earlier one.
 */
package com.lz.dev.behavior;

/**
 * 持有应用注入的行为实现（域名、回到首页），单例
 */
public class BehaviorManager {
    private static BehaviorManager instance;

    private IDevBehavior devBehavior;

    private BehaviorManager() {
    }

    public static synchronized BehaviorManager getInstance() {
        if (instance == null) {
            instance = new BehaviorManager();
        }
        return instance;
    }

    public IDevBehavior getDevBehavior() {
        return devBehavior;
    }

    public void setDevBehavior(IDevBehavior devBehavior) {
        this.devBehavior = devBehavior;
    }
}
