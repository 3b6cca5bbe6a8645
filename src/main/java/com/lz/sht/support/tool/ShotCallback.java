/*
 * Declares an empty package-private class with no members.
 */
package com.lz.sht.support.tool;

class ShotCallback {
}
