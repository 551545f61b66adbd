/*
 * Bare holder pairing a hex string, an int color and a name.
 */
package com.ralletor.entity;

public class ColorItem {

    public String hex;
    public int color;
    public String name;
}
