/*
 * Sends the cart requests. Adding goods runs an HttpAsyncTask whose parsed AddToCartDataBean
 * decides whether to set the static ShopCartFragment.update flag. Editing a quantity and deleting
 * a line are form POSTs through FormPostCallBack, so they only toast the server's msg and set no
 * flag.
 */
package com.ralletor.utils.http;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ralletor.api.HttpApi;
import com.ralletor.api.URLs;
import com.ralletor.entity.AddToCartDataBean;
import com.ralletor.parser.AddToCartPageParser;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.fragment.ShopCartFragment;
import com.ralletor.utils.CommonUtils;

/**
 * 购物车接口：加入购物车、修改数量、删除
 */
public class GoodsApiUtils {

    /**
     * Adds goods to the cart; on success the cart tab reloads the next time it shows.
     */
    public static void AddToCartApi(final String user_id, final String goods_id, final String norms_id,
                                    final String num, final String shop_id) {
        // Bound to the screen current when the call is made.
        new HttpAsyncTask<AddToCartDataBean>(BaseActivity.getInstance()) {
            @Override
            public DataHull<AddToCartDataBean> doInBackground() {
                return HttpApi.requestAddToCartData(new AddToCartPageParser(), user_id, goods_id, norms_id, num, shop_id);
            }

            @Override
            public void onPostExecute(int updateId, AddToCartDataBean result) {
                // A null result gives no toast and no flag; only code 1 marks the cart tab for
                // reload.
                if (result != null) {
                    CommonUtils.showToast(result.getMsg());
                    if (result.getCode() == 1) {
                        ShopCartFragment.update = true;
                    }
                }
            }
        }.start();
    }

    /**
     * Sets the quantity of the cart line of this goods and spec.
     */
    public static void CartEditApi(String user_id, String goods_id, String norms_id, String num) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("user_id", user_id);
        params.addBodyParameter("goods_id", goods_id);
        params.addBodyParameter("norms_id", norms_id);
        // The quantity is sent as the given string, unchecked here, so it must already hold the
        // number the server expects.
        params.addBodyParameter("num", num);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, URLs.CART_EDIT, params, new FormPostCallBack());
    }

    public static void CartDeleteApi(String cart_id) {
        RequestParams params = new RequestParams();
        // The line is named by its cart_id alone; no user id goes with it.
        params.addBodyParameter("cart_id", cart_id);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, URLs.CART_DELETE, params, new FormPostCallBack());
    }
}
