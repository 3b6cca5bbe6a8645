// Stand-in for XUI (com.xuexiang.xui): only the members this app calls.
package com.xuexiang.xui.widget.dialog.materialdialog;

/** The dialog button that was pressed. */
public enum DialogAction {
    POSITIVE
}
