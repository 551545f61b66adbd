/*
 * Holds the absolute addresses of the server endpoints as string constants, each joined from a
 * scheme, a host and a relative path. URL_API_HOST is assembled once when the class initializes,
 * and each endpoint constant appends its path to it, so every URL here shares the same scheme and
 * host. HttpApi reads these constants when it builds requests.
 */
package com.ralletor.api;

import java.io.Serializable;

public class URLs implements Serializable {

    /**
     * Placed between the host and the paths. Because URL_API_HOST ends with it, every path below
     * starts without a leading slash.
     */
    private final static String URL_SPLITTER = "/";
    public static final String HOST = "www.shop.example/interface";
    public static final String TEST_HOST = "test.shop.example/interface";
    public static final String HTTP = "https://";
    public final static String URL_API_HOST = HTTP + getHost() + URL_SPLITTER;



    /**
     * Decides which host URL_API_HOST uses. Returning TEST_HOST here instead would move every
     * endpoint constant below to the test host at once.
     */
    private final static String getHost() {
        return HOST;
    }


    public static final String REGISTER = URL_API_HOST + "api/user/register";//注册
    public static final String SEND_VERTIFY_CODE = URL_API_HOST + "api/user/sendVertifyCode";//发送验证码
    public static final String FIND_PWD = URL_API_HOST + "api/user/findPwd";//找回密码
    public static final String LOGIN = URL_API_HOST + "api/user/login";//登录
    public static final String MY_FOOTPRINT = URL_API_HOST + "api/user/collection";//我的足迹
    public static final String MORE_SHOP = URL_API_HOST + "api/shop/more_shop";//更多商店
    public static final String GOODS_COMMENT = URL_API_HOST + "api/goods/comment";//商品评论
    public static final String USER_INFO = URL_API_HOST + "api/user/userInfo";//用户信息
    public static final String SIGN_IN = URL_API_HOST + "api/user/signIn";//签到
    public static final String ORDER_LIST = URL_API_HOST + "api/user/myOrder";//订单列表
    public static final String EDIT_USERHEAD = URL_API_HOST + "api/user/editHeadImg";//修改用户头像
    public static final String EDIT_PHONE = URL_API_HOST + "api/user/editPhone";//修改手机号
    public static final String EDIT_NICKNAME = URL_API_HOST + "api/user/editNickName";//修改昵称
    public static final String EDIT_EMAIL = URL_API_HOST + "api/user/editEmail";//修改邮箱
    public static final String EDIT_SEX = URL_API_HOST + "api/user/editSex";//修改性别
    public static final String EDIT_BIRTHDAY = URL_API_HOST + "api/user/editBirthday";//修改生日
    public static final String EDIT_AREA = URL_API_HOST + "api/user/editArea";//修改地区
    public static final String BANNER_LIST = URL_API_HOST + "api/index/bannerList";//轮播图
    public static final String HOME_LIST = URL_API_HOST + "api/index/showList";//首页展示列表
    public static final String GOODS_LIST = URL_API_HOST + "api/goods/goodsList";//商品列表
    public static final String GOODS_DETAIL = URL_API_HOST + "api/goods/detail";//商品详情
    public static final String ADD_TO_CART = URL_API_HOST + "api/cart/add";//加入购物车
    public static final String ORDER_POST = URL_API_HOST + "api/order/post";//提交订单
    public static final String SHOP_DETAIL = URL_API_HOST + "api/shop/detail";//商店详情
    public static final String CART_LIST = URL_API_HOST + "api/cart/showList";//购物车列表
    public static final String CART_EDIT = URL_API_HOST + "api/cart/edit";//购物车修改
    public static final String ADD_COLLECT = URL_API_HOST + "api/user/addCollection";//添加收藏
    public static final String DEL_COLLECT = URL_API_HOST + "api/user/delCollection";//删除收藏
    public static final String CART_DELETE = URL_API_HOST + "api/cart/delete";//购物车删除
    public static final String ADDRESS = URL_API_HOST + "api/user/address";//地址列表
    public static final String EDIT_ADDRESS = URL_API_HOST + "api/user/edit_address";//编辑地址
    public static final String DEL_ADDRESS = URL_API_HOST + "api/user/delAddress";//删除地址
    public static final String ADD_ADDRESS = URL_API_HOST + "api/user/add_address";//添加地址
    public static final String GOODS_CATEGORY = URL_API_HOST + "api/goods/categoryList";//商品分类列表
    public static final String CANCEL_ORDER = URL_API_HOST + "api/order/abolish";//取消订单
    public static final String USER_EDITPWD = URL_API_HOST + "api/user/editPwd";//修改密码
    public static final String ORDER_DELETE= URL_API_HOST + "api/order/delete";//删除订单
    public static final String ORDER_REFUND= URL_API_HOST + "api/order/refund";//申请退款
    public static final String ORDER_CONFIRM= URL_API_HOST + "api/order/confirm";//确认收货
    public static final String ORDER_DETAIL= URL_API_HOST + "api/order/detail";//订单详情
    public static final String GOODS_SEARCH= URL_API_HOST + "api/goods/search";//商品搜索
    public static final String GOODS_ADD_COMMENT= URL_API_HOST + "api/order/comment";//提交商品评论
}
