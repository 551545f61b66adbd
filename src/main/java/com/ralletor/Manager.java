/*
 * Centralizes screen navigation for the app: each static method builds an Intent for one target
 * activity, attaches any arguments as string or parcelable extras, and starts it. Every method
 * wraps its work in runOnUiThread on the activity returned by BaseActivity.getInstance(), so the
 * launch runs on the main thread even when called from elsewhere. That same activity usually
 * serves as both the Intent context and the launcher. Most methods that take an Activity launch
 * from it with startActivityForResult and one of the request-code constants, so the result comes
 * back to that caller's onActivityResult. The class holds no state beyond those constants.
 */
package com.ralletor;

import android.app.Activity;
import android.content.Intent;

import com.ralletor.entity.OrderGoodsDataBean;
import com.ralletor.ui.activity.AboutUsActivity;
import com.ralletor.ui.activity.AddDeliverAddressActivity;
import com.ralletor.ui.activity.AreaActivity;
import com.ralletor.ui.activity.BirthdayActivity;
import com.ralletor.ui.activity.ClassTwoActivity;
import com.ralletor.ui.activity.ClassificationActivity;
import com.ralletor.ui.activity.CommentListActivity;
import com.ralletor.ui.activity.CommonWebviewActivity;
import com.ralletor.ui.activity.ConfirmOrderActivity;
import com.ralletor.ui.activity.DeliveryAddressActivity;
import com.ralletor.ui.activity.EditDeliverAddressActivity;
import com.ralletor.ui.activity.EmailActivity;
import com.ralletor.ui.activity.EvaluateActivity;
import com.ralletor.ui.activity.FindPwdActivity;
import com.ralletor.ui.activity.GeXingHanLvActivity;
import com.ralletor.ui.activity.GoodsDetailActivity;
import com.ralletor.ui.activity.LoginActivity;
import com.ralletor.ui.activity.LogisticsDetailActivity;
import com.ralletor.ui.activity.MainActivity;
import com.ralletor.ui.activity.MobilePhoneActivity;
import com.ralletor.ui.activity.ModifyPswActivity;
import com.ralletor.ui.activity.MsgCenterActivity;
import com.ralletor.ui.activity.MyFootprintActivity;
import com.ralletor.ui.activity.MyOrderActivity;
import com.ralletor.ui.activity.NicknameActivity;
import com.ralletor.ui.activity.OrderDetailActivity;
import com.ralletor.ui.activity.PayActivity;
import com.ralletor.ui.activity.PersonalInfoActivity;
import com.ralletor.ui.activity.RegisterActivity;
import com.ralletor.ui.activity.SearchActivity;
import com.ralletor.ui.activity.SettingActivity;
import com.ralletor.ui.activity.SexActivity;
import com.ralletor.ui.activity.ShopDetailActivity;
import com.ralletor.ui.activity.ShopListActivity;
import com.ralletor.ui.activity.ShuoMingActivity;
import com.ralletor.ui.activity.WheelViewAddressActivity;
import com.ralletor.ui.activity.base.BaseActivity;

import java.util.ArrayList;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class Manager {

	/**
	 * Request codes handed to startActivityForResult. The receiving activity's onActivityResult
	 * compares requestCode against these to tell which screen answered, so the values must stay
	 * distinct from each other and from any other codes that activity uses. For example, a result
	 * from the sex screen arrives with requestCode 5.
	 */
	public static final int PHOTO_PICKER_REQUEST_CODE = 1;
	public static final int NICKNAME_REQUEST_CODE = 2;
	public static final int MOBILE_REQUEST_CODE = 3;
	public static final int EMAIL_REQUEST_CODE = 4;
	public static final int SEX_REQUEST_CODE = 5;
	/**
	 * Used by toWheelViewAddressActivity, not by either toDeliveryAddressActivity overload; the
	 * address-list overload that waits for a result uses CONFIRM_ORDER_CODE instead.
	 */
	public static final int DELIVER_ADDRESS_REQUEST_CODE = 6;
	public static final int BIRTHDAY_REQUEST_CODE = 7;
	public static final int AREA_REQUEST_CODE = 8;
	/**
	 * Its only use in this class is the two-argument toDeliveryAddressActivity, where an address
	 * is picked during order confirmation.
	 */
	public static final int CONFIRM_ORDER_CODE = 9;


	/** 启动主页面，并关闭当前页面 */
	public static void toMainActivity(final boolean needFinishActivity) {
		// runOnUiThread runs the Runnable at once when already on the main thread and otherwise
		// posts it. So from a background thread this method returns before the new screen starts,
		// and any code after the call cannot rely on the launch having happened.
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The instance is fetched again inside run() rather than reused from the outer
				// call, so a posted launch uses whichever activity getInstance() returns at the
				// moment it executes.
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, MainActivity.class);
				BaseActivity.getInstance().startActivity(intent);
				// overridePendingTransition applies to the transition just requested, so it has to
				// follow startActivity. Here fab_in animates the incoming main screen and fab_out
				// the outgoing one.
				baseActivity.overridePendingTransition(R.anim.fab_in, R.anim.fab_out);
				// Finishing after the start removes the activity from getInstance() from the back
				// stack, so Back from the main screen does not return to it. This is the only
				// launcher in the class that finishes anything.
				BaseActivity.getInstance().finish();
			}
		});
	}

	/** 跳转品牌个性汉驴小铺 */
	public static void toGeXingHanLvActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, GeXingHanLvActivity.class);
				BaseActivity.getInstance().startActivity(intent);
				// The flag only chooses the animation. With true there is no enter animation and
				// the old screen zooms out; with false the new screen zooms in while the old one
				// fades.
				if (needFinishActivity) {
					baseActivity.overridePendingTransition(0, R.anim.zoomout);
				}else{
					baseActivity.overridePendingTransition(R.anim.zoomin, R.anim.fade);
				}
			}
		});
	}

	/** 跳转搜索 */
	public static void toSearchActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, SearchActivity.class);
				// Plain launches like this one pass no extras and ask for no result, so the new
				// screen sits on top of the current one and Back returns to it. Most of the
				// no-argument launchers below follow the same shape.
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}


	/** 跳转消息中心 */
	public static void toMsgCenterActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, MsgCenterActivity.class);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}


	/** 跳转关于我们 */
	public static void toAboutUsActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, AboutUsActivity.class);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转说明 */
	public static void toShuoMingActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, ShuoMingActivity.class);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转分类列表 */
	public static void toClassificationActivity(final boolean needFinishActivity, final String category_id) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, ClassificationActivity.class);
				// The target can read the id back only under the exact key "category_id" as a
				// String. A null id is stored as a null extra rather than rejected.
				intent.putExtra("category_id", category_id);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转二级分类列表 */
	public static void toClassTwoActivity(final boolean needFinishActivity, final String parent_id) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, ClassTwoActivity.class);
				// Same keyed-extra pattern as the category list, but under "parent_id", so the
				// second-level list has to read that key and not "category_id".
				intent.putExtra("parent_id", parent_id);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转商品详情 */
	public static void toGoodsDetailActivity(final boolean needFinishActivity, final String goods_id) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, GoodsDetailActivity.class);
				// toCommentListActivity sends the product id under the same "goods_id" key, so
				// both screens receive it the same way.
				intent.putExtra("goods_id", goods_id);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转确认订单 */
	public static void toConfirmOrderActivity(final boolean needFinishActivity, final ArrayList<OrderGoodsDataBean> arrayList, final String price, final String youhui_price) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, ConfirmOrderActivity.class);
				// putParcelableArrayListExtra only accepts a list of Parcelable elements, so
				// OrderGoodsDataBean's own parceling decides which fields reach the confirm screen
				// under "goods_data".
				intent.putParcelableArrayListExtra("goods_data", arrayList);
				// Both amounts travel as Strings, not numbers, so the confirm screen receives them
				// exactly as the caller formatted them; any arithmetic on them needs parsing
				// there.
				intent.putExtra("price", price);
				intent.putExtra("youhui_price", youhui_price);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}
	/** 跳转商铺详情 */
	public static void toShopDetailActivity(final boolean needFinishActivity, final String shop_id) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, ShopDetailActivity.class);
				// The shop id is passed as a String under "shop_id"; nothing here checks it for
				// null or empty before launching.
				intent.putExtra("shop_id", shop_id);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转个人信息 */
	public static void toPersonalInfoActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, PersonalInfoActivity.class);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转我的订单 */
	public static void toMyOrderActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, MyOrderActivity.class);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}


	/** 跳转从相册选择照片 */
	public static void toPhotoPickerActivity(final boolean needFinishActivity, final Activity activity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The picker is started from the passed activity, so that activity's
				// onActivityResult gets the pick under PHOTO_PICKER_REQUEST_CODE. At most one photo
				// can be chosen, and the camera is offered as a source.
				PhotoPickerIntent intent = new PhotoPickerIntent(activity);
				intent.setPhotoCount(1);
				intent.setShowCamera(true);
				activity.startActivityForResult(intent, PHOTO_PICKER_REQUEST_CODE);
			}
		});
	}

	/** 跳转修改昵称 */
	public static void toNicknameActivity(final boolean needFinishActivity, final Activity activity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The intent is built with BaseActivity.getInstance() as context but started from
				// the passed activity, which is the one that receives the result under
				// NICKNAME_REQUEST_CODE. The birthday, phone, email and sex methods below follow
				// the same pattern with their own codes.
				Intent intent = new Intent(BaseActivity.getInstance(), NicknameActivity.class);
				activity.startActivityForResult(intent, NICKNAME_REQUEST_CODE);
			}
		});
	}

	/** 跳转修改出生日期 */
	public static void toBirthdayActivity(final boolean needFinishActivity, final Activity activity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(BaseActivity.getInstance(), BirthdayActivity.class);
				activity.startActivityForResult(intent, BIRTHDAY_REQUEST_CODE);
			}
		});
	}

	/** 跳转修改地区 */
	public static void toAreaActivity(final boolean needFinishActivity, final Activity activity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Unlike its siblings, this uses the passed activity both to build and to start
				// the intent; the result returns there under AREA_REQUEST_CODE.
				Intent intent = new Intent(activity, AreaActivity.class);
				activity.startActivityForResult(intent, AREA_REQUEST_CODE);
			}
		});
	}

	/** 跳转修改手机号 */
	public static void toMobilePhoneActivity(final boolean needFinishActivity, final Activity activity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(BaseActivity.getInstance(), MobilePhoneActivity.class);
				activity.startActivityForResult(intent, MOBILE_REQUEST_CODE);
			}
		});
	}

	/** 跳转修改邮箱 */
	public static void toEmailActivity(final boolean needFinishActivity, final Activity activity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(BaseActivity.getInstance(), EmailActivity.class);
				activity.startActivityForResult(intent, EMAIL_REQUEST_CODE);
			}
		});
	}

	/** 跳转修改性别 */
	public static void toSexActivity(final boolean needFinishActivity, final Activity activity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(BaseActivity.getInstance(), SexActivity.class);
				activity.startActivityForResult(intent, SEX_REQUEST_CODE);
			}
		});
	}

	/** 跳转管理收货地址 */
	public static void toDeliveryAddressActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, DeliveryAddressActivity.class);
				// With isConfirmOrder false the address screen opens for plain management and
				// nothing waits for a result. The two-argument overload below opens the same
				// screen with true, so one screen serves both browsing and picking an address for
				// an order.
				intent.putExtra("isConfirmOrder", false);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转管理收货地址（确认订单时选择地址） */
	public static void toDeliveryAddressActivity(final boolean needFinishActivity, final Activity activity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(BaseActivity.getInstance(), DeliveryAddressActivity.class);
				// Setting the flag to true is what tells the shared screen that a selection is
				// expected back.
				intent.putExtra("isConfirmOrder", true);
				// The chosen address returns to the passed activity, not to the one from
				// getInstance(), so the passed activity is the one that must handle
				// CONFIRM_ORDER_CODE.
				activity.startActivityForResult(intent, Manager.CONFIRM_ORDER_CODE);
			}
		});
	}

	/** 跳转添加送货地址 */
	public static void toAddDeliverAddressActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, AddDeliverAddressActivity.class);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转编辑送货地址 */
	public static void toEditDeliverAddressActivity(final boolean needFinishActivity,
			final String address_id, final String area, final String address, final String phone, final String name) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, EditDeliverAddressActivity.class);
				// Five String extras pre-fill the edit screen, each readable only under its exact
				// key. Any null argument arrives as a null extra, and the values go through
				// unchanged, so the caller must pass the current address fields in matching order.
				intent.putExtra("address_id", address_id);
				intent.putExtra("area", area);
				intent.putExtra("address", address);
				intent.putExtra("phone", phone);
				intent.putExtra("name", name);

				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转我的足迹 */
	public static void toMyFootprintActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, MyFootprintActivity.class);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转WheelView选择地址 */
	public static void toWheelViewAddressActivity(final boolean needFinishActivity, final Activity activity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(BaseActivity.getInstance(), WheelViewAddressActivity.class);
				// This screen reports under DELIVER_ADDRESS_REQUEST_CODE, so the launching
				// activity must handle that code to receive the picked address.
				activity.startActivityForResult(intent, DELIVER_ADDRESS_REQUEST_CODE);
			}
		});
	}

	/** 跳转评价 */
	public static void toEvaluateActivity(final boolean needFinishActivity, final String order_id) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, EvaluateActivity.class);
				// The order id goes under "order_id", the same key toOrderDetailActivity uses, so
				// both order screens read it the same way.
				intent.putExtra("order_id", order_id);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转物流详情 */
	public static void toLogisticsDetailActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, LogisticsDetailActivity.class);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转登录页面 */
	public static void toLoginActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, LoginActivity.class);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 修改密码页面 */
	public static void toModifyPswActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, ModifyPswActivity.class);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转注册 */
	public static void toRegisterActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, RegisterActivity.class);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}
	/** 跳转找回密码 */
	public static void toFindPwdActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, FindPwdActivity.class);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}


	/** 跳转支付页面 */
	public static void toPayActivity(final boolean needFinishActivity, final String unified_num, final String price) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, PayActivity.class);
				// Payment receives only this number and the amount, both as Strings; the goods
				// list from the confirm step is not carried into this intent.
				intent.putExtra("unified_num", unified_num);
				intent.putExtra("price", price);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转CommonWebviewActivity页面 */
	public static void toCommonWebviewActivity(final boolean needFinishActivity, final String url) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, CommonWebviewActivity.class);
				// The URL is passed exactly as given under "url"; Manager neither checks nor
				// changes it before the web view screen gets it.
				intent.putExtra("url", url);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转设置界面 */
	public static void toSettingActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, SettingActivity.class);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转评论列表页面 */
	public static void toCommentListActivity(final boolean needFinishActivity, final String goods_id, final Activity activity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The intent's context is the getInstance() activity, but the launch below comes
				// from the passed activity.
				Intent intent = new Intent(BaseActivity.getInstance(), CommentListActivity.class);
				intent.putExtra("goods_id", goods_id);
				// Unlike the other methods that take an Activity, this one uses plain
				// startActivity, so no result comes back to the caller even though an Activity is
				// supplied.
				activity.startActivity(intent);
			}
		});
	}

	/** 跳转订单详情页面 */
	public static void toOrderDetailActivity(final boolean needFinishActivity, final String order_id) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, OrderDetailActivity.class);
				// Same "order_id" key as the evaluate screen; the id is passed as given, so an
				// empty or null string reaches the detail screen unchanged.
				intent.putExtra("order_id", order_id);
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

	/** 跳转店铺列表 */
	public static void toShopListActivity(final boolean needFinishActivity) {
		BaseActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity baseActivity = BaseActivity.getInstance();
				Intent intent = new Intent(baseActivity, ShopListActivity.class);
				// As with every launcher here except toMainActivity, nothing is finished, so the
				// current screen stays under the shop list on the back stack.
				BaseActivity.getInstance().startActivity(intent);
			}
		});
	}

}
