package com.ralletor.netstatus;

/**
 * Common Observer
 *
 */
public class NetChangeObserver {

    /**
     * 网络连接时回调
     */
    public void onNetConnected(NetUtils.NetType type){
    }

    /**
     * 网络连接断开时回调
     */
    public void onNetDisConnect(){

    }
}
