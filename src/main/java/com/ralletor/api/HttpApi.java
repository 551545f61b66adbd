/*
 * Sends requests to the shop server, with one static builder method per endpoint. Each builder
 * takes its address from URLs and copies its arguments into an Android Bundle under the field
 * names that endpoint expects. It then wraps the URL, the Bundle, a method constant, the caller's
 * parser and 0 in an HttpParameter and passes that to request. request hands the HttpParameter to
 * a new HttpTool and returns the resulting DataHull as the builder's own return value. The class
 * holds no fields, but two builders read the user id from the PreferencesManager singleton instead
 * of taking it as an argument.
 */
package com.ralletor.api;

import android.os.Bundle;

import com.dangbei.www.httpapi.bean.BaseBean;
import com.dangbei.www.httpapi.bean.DataHull;
import com.dangbei.www.httpapi.impl.HttpBaseParameter;
import com.dangbei.www.httpapi.impl.HttpParameter;
import com.dangbei.www.httpapi.impl.HttpTool;
import com.dangbei.www.httpapi.parse.MainParser;
import com.ralletor.utils.PreferencesManager;

/**
 * Declares no fields and only static methods, so callers use it without creating an instance.
 */
public class HttpApi {


    /**
     * Every builder below ends here. A new HttpTool is created for each call and then dropped, so
     * no HttpTool state carries over from one request to the next. The DataHull returned is the
     * one requsetData produces, typed by the parser inside httpParameter. The third type argument
     * is left open, so a hand-built HttpBaseParameter can also be passed in directly.
     */
    public static <T extends BaseBean, D> DataHull<T> request(
            HttpBaseParameter<T, D, ?> httpParameter) {
        HttpTool<T> handler = new HttpTool<T>();
        return handler.requsetData(httpParameter);
    }

    /**
     * Sends phone, code and password under exactly those keys to URLs.REGISTER. No argument is
     * checked here, and Bundle.putString accepts null, so a null argument becomes a null entry
     * rather than an exception; the same holds for every builder below.
     */
    public static <T extends BaseBean, D> DataHull<T> requestRegisterData(MainParser<T, D> parser,String phone,String code,String password) {
        String BaseUrl = URLs.REGISTER;
        Bundle params = new Bundle();
        params.putString("phone", phone);
        params.putString("code", code);
        params.putString("password", password);
        // Every builder passes TYPE_POST and a trailing 0, except the banner list. A new endpoint
        // of the same kind should copy these values as they are.
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Sends two fields, phone and flag. flag is passed on exactly as given; this class does not
     * decide which values are valid.
     */
    public static <T extends BaseBean, D> DataHull<T> requestSendVertifyCodeData(MainParser<T, D> parser,String phone,String flag) {
        String BaseUrl = URLs.SEND_VERTIFY_CODE;
        Bundle params = new Bundle();
        params.putString("phone", phone);
        params.putString("flag", flag);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Uses the same three keys as requestRegisterData and differs only in the endpoint, so a key
     * change made to one of these methods does not carry over to the other.
     */
    public static <T extends BaseBean, D> DataHull<T> requestFindPwdData(MainParser<T, D> parser,String phone,String code,String password) {
        String BaseUrl = URLs.FIND_PWD;
        Bundle params = new Bundle();
        params.putString("phone", phone);
        params.putString("code", code);
        params.putString("password", password);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * The account string is sent under the key login, not under phone as in the registration and
     * password-recovery calls.
     */
    public static <T extends BaseBean, D> DataHull<T> requestLoginPwdData(MainParser<T, D> parser,String login,String password) {
        String BaseUrl = URLs.LOGIN;
        Bundle params = new Bundle();
        params.putString("login", login);
        params.putString("password", password);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Posts only user_id. The target is URLs.MY_FOOTPRINT, whose path is api/user/collection, so
     * the method name and the server path do not match; trace this endpoint by the constant, not
     * by the name.
     */
    public static <T extends BaseBean, D> DataHull<T> requestMyFootprintData(MainParser<T, D> parser,String user_id) {
        String BaseUrl = URLs.MY_FOOTPRINT;
        Bundle params = new Bundle();
        params.putString("user_id", user_id);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * No Bundle is built here: null, not an empty Bundle, is passed as the parameter set. The
     * banner and home list builders do the same.
     */
    public static <T extends BaseBean, D> DataHull<T> requestShopListData(MainParser<T, D> parser) {
        String BaseUrl = URLs.MORE_SHOP;
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, null,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Here user_id comes from the caller, unlike requestCartListData and requestAddAddressData,
     * which read it from PreferencesManager.
     */
    public static <T extends BaseBean, D> DataHull<T> requestUserInfoData(MainParser<T, D> parser,String user_id) {
        String BaseUrl = URLs.USER_INFO;
        Bundle params = new Bundle();
        params.putString("user_id", user_id);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Has the same one-field shape as requestUserInfoData; only the endpoint differs.
     */
    public static <T extends BaseBean, D> DataHull<T> requestSignInData(MainParser<T, D> parser,String user_id) {
        String BaseUrl = URLs.SIGN_IN;
        Bundle params = new Bundle();
        params.putString("user_id", user_id);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * status is forwarded unchanged as a string; this class does no mapping from order states to
     * values.
     */
    public static <T extends BaseBean, D> DataHull<T> requestOrderListData(MainParser<T, D> parser,String user_id,String status) {
        String BaseUrl = URLs.ORDER_LIST;
        Bundle params = new Bundle();
        params.putString("user_id", user_id);
        params.putString("status", status);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Sends user_id from the caller to fetch addresses; editing and adding go through the two
     * builders that follow.
     */
    public static <T extends BaseBean, D> DataHull<T> requestAddressData(MainParser<T, D> parser,String user_id) {
        String BaseUrl = URLs.ADDRESS;
        Bundle params = new Bundle();
        params.putString("user_id", user_id);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Identifies the record by address_id and sends no user_id, unlike requestAddAddressData; it
     * sends five fields in all.
     */
    public static <T extends BaseBean, D> DataHull<T> requestEditAddressData(MainParser<T, D> parser,String address_id,String area,
                                                                             String address,String phone,String name) {
        String BaseUrl = URLs.EDIT_ADDRESS;
        Bundle params = new Bundle();
        params.putString("address_id", address_id);
        params.putString("area", area);
        params.putString("address", address);
        params.putString("phone", phone);
        params.putString("name", name);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * user_id is not a parameter. It is read from PreferencesManager when the call runs, so the
     * request carries whatever id is stored at that moment. The signature lists area before
     * address while the Bundle receives address first; Bundle entries are keyed, so only the key
     * names matter.
     */
    public static <T extends BaseBean, D> DataHull<T> requestAddAddressData(MainParser<T, D> parser,String area,
                                                                             String address,String phone,String name) {
        String BaseUrl = URLs.ADD_ADDRESS;
        Bundle params = new Bundle();
        params.putString("address", address);
        params.putString("area", area);
        params.putString("user_id", PreferencesManager.getInstance().getUserIdApi());
        params.putString("phone", phone);
        params.putString("name", name);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Takes only the parser and sends null parameters, like requestShopListData.
     */
    public static <T extends BaseBean, D> DataHull<T> requestBannerListData(MainParser<T, D> parser) {
        String BaseUrl = URLs.BANNER_LIST;
        // This is the only builder that passes TYPE_GET instead of TYPE_POST. Changing it to
        // match the others changes what HttpParameter receives for this endpoint.
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, null,
                HttpParameter.TYPE_GET, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Takes only the parser; it sends null parameters with TYPE_POST to URLs.HOME_LIST.
     */
    public static <T extends BaseBean, D> DataHull<T> requestHomeListData(MainParser<T, D> parser) {
        String BaseUrl = URLs.HOME_LIST;
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, null,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Forwards category_id and sort_type as strings; both keys are put in the Bundle even when the
     * caller passes null.
     */
    public static <T extends BaseBean, D> DataHull<T> requestGoodsListData(MainParser<T, D> parser,String category_id,String sort_type) {
        String BaseUrl = URLs.GOODS_LIST;
        Bundle params = new Bundle();
        params.putString("category_id", category_id);
        params.putString("sort_type", sort_type);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Unlike requestGoodsCommentData, which sends goods_id alone, this call also carries a user_id
     * supplied by the caller.
     */
    public static <T extends BaseBean, D> DataHull<T> requestGoodsDetailData(MainParser<T, D> parser,String goods_id,String user_id) {
        String BaseUrl = URLs.GOODS_DETAIL;
        Bundle params = new Bundle();
        params.putString("goods_id", goods_id);
        params.putString("user_id", user_id);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Sends five keys. The quantity travels as the string num, so a numeric count must be turned
     * into a string by the caller, for example 3 becomes "3".
     */
    public static <T extends BaseBean, D> DataHull<T> requestAddToCartData(MainParser<T, D> parser,String user_id,String goods_id,
                                                                             String norms_id,String num,String shop_id) {
        String BaseUrl = URLs.ADD_TO_CART;
        Bundle params = new Bundle();
        params.putString("user_id", user_id);
        params.putString("goods_id", goods_id);
        params.putString("norms_id", norms_id);
        params.putString("num", num);
        params.putString("shop_id", shop_id);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Sends the single key shop_id to URLs.SHOP_DETAIL.
     */
    public static <T extends BaseBean, D> DataHull<T> requestShopDetailData(MainParser<T, D> parser,String shop_id) {
        String BaseUrl = URLs.SHOP_DETAIL;
        Bundle params = new Bundle();
        params.putString("shop_id", shop_id);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * The search text is sent unchanged under the key search; it is not trimmed or encoded in this
     * class.
     */
    public static <T extends BaseBean, D> DataHull<T> requestSearchData(MainParser<T, D> parser,String search) {
        String BaseUrl = URLs.GOODS_SEARCH;
        Bundle params = new Bundle();
        params.putString("search", search);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Takes no user argument: user_id comes from PreferencesManager.getInstance().getUserIdApi()
     * at the moment of the call, so the cart requested belongs to whatever id is stored there.
     */
    public static <T extends BaseBean, D> DataHull<T> requestCartListData(MainParser<T, D> parser) {
        String BaseUrl = URLs.CART_LIST;
        Bundle params = new Bundle();
        params.putString("user_id", PreferencesManager.getInstance().getUserIdApi());
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * The largest builder, with seven string fields. It sends both the address text and
     * address_id. is_invoice, sendtime and cart_id are strings too, so any flag, time or id value
     * must be formatted by the caller before the call.
     */
    public static <T extends BaseBean, D> DataHull<T> requestOrderPostData(MainParser<T, D> parser,String user_id,
                                                                          String address,String note,String sendtime,String is_invoice,String cart_id,String address_id) {
        String BaseUrl = URLs.ORDER_POST;
        Bundle params = new Bundle();
        params.putString("user_id", user_id);
        params.putString("address", address);
        params.putString("note", note);
        params.putString("sendtime", sendtime);
        params.putString("is_invoice", is_invoice);
        params.putString("cart_id", cart_id);
        params.putString("address_id", address_id);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Sends parent_id, which selects the level of the category tree to list.
     */
    public static <T extends BaseBean, D> DataHull<T> requestGoodsCategoryListData(MainParser<T, D> parser,String parent_id) {
        String BaseUrl = URLs.GOODS_CATEGORY;
        Bundle params = new Bundle();
        params.putString("parent_id", parent_id);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Sends only goods_id, with no user, to read comments; posting a comment uses a different URL
     * constant.
     */
    public static <T extends BaseBean, D> DataHull<T> requestGoodsCommentData(MainParser<T, D> parser,String goods_id) {
        String BaseUrl = URLs.GOODS_COMMENT;
        Bundle params = new Bundle();
        params.putString("goods_id", goods_id);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }

    /**
     * Sends a single order_id; the order list call needs user_id and status instead.
     */
    public static <T extends BaseBean, D> DataHull<T> requestOrderDetailData(MainParser<T, D> parser,String order_id) {
        String BaseUrl = URLs.ORDER_DETAIL;
        Bundle params = new Bundle();
        params.putString("order_id", order_id);
        HttpParameter<T, D> httpParameter = new HttpParameter<T, D>(BaseUrl, params,
                HttpParameter.TYPE_POST, parser, 0);
        return HttpApi.request(httpParameter);
    }
}
