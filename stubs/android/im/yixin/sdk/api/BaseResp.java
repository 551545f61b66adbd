/*
 * Stand-in for the Yixin SDK's response type (a share service, not rebuilt here).
 */
package im.yixin.sdk.api;

public class BaseResp {

    /** 0 done, -2 cancelled, -4 refused */
    public int errCode;
}
