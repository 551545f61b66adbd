/*
 * Sends the edit and delete requests of a delivery address. On success it sets the static
 * DeliveryAddressActivity.update flag and finishes the screen that was current when the call
 * began. Edit runs through an HttpAsyncTask that parses the reply into an EditAddressDataBean and
 * acts only on code 1. Delete is a form POST whose FormPostCallBack toasts the server's msg and
 * then runs onDone.
 */
package com.ralletor.utils.http;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ralletor.api.HttpApi;
import com.ralletor.api.URLs;
import com.ralletor.entity.EditAddressDataBean;
import com.ralletor.parser.EditAddressPageParser;
import com.ralletor.ui.activity.DeliveryAddressActivity;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.CommonUtils;

/**
 * 收货地址接口：修改、删除。成功后地址列表重新加载，并关闭编辑页
 */
public class AddressApiUtils {

    public static void EditAddressApi(final String address_id, final String area, final String address,
                                      final String phone, final String name) {
        // Taken before the request starts, so the screen finished later is the one current now,
        // even if another screen is on top when the reply arrives.
        final BaseActivity editScreen = BaseActivity.getInstance();
        new HttpAsyncTask<EditAddressDataBean>(editScreen) {
            @Override
            public DataHull<EditAddressDataBean> doInBackground() {
                return HttpApi.requestEditAddressData(new EditAddressPageParser(), address_id, area, address, phone, name);
            }

            @Override
            public void onPostExecute(int updateId, EditAddressDataBean result) {
                // A null result shows no toast and leaves the screen open; a code other than 1
                // shows the message but keeps the screen.
                if (result != null) {
                    CommonUtils.showToast(result.getMsg());
                    if (result.getCode() == 1) {
                        DeliveryAddressActivity.update = true;
                        editScreen.finish();
                    }
                }
            }
        }.start();
    }

    public static void deleteAddressApi(String address_id) {
        final BaseActivity editScreen = BaseActivity.getInstance();
        RequestParams params = new RequestParams();
        params.addBodyParameter("address_id", address_id);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, URLs.DEL_ADDRESS, params, new FormPostCallBack() {
            @Override
            protected void onDone() {
                DeliveryAddressActivity.update = true;
                editScreen.finish();
            }
        });
    }
}
