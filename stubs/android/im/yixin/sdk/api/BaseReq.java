/*
 * Stand-in for the Yixin SDK's request type (a share service, not rebuilt here).
 */
package im.yixin.sdk.api;

public class BaseReq {
}
