/*
 * Holds only the NetType enum of four connection kinds, with NONE for no network.
 */
package com.ralletor.netstatus;

/**
 * Network types handed to the screens' network hooks.
 */
public class NetUtils {

    public enum NetType {
        WIFI, CMNET, CMWAP, NONE
    }
}
