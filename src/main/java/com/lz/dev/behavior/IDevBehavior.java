/*
 * Supplies the server base URL and navigation to the main screen.
 */
package com.lz.dev.behavior;

public interface IDevBehavior {
    String getUrlDomain();

    void toMainAct();
}
