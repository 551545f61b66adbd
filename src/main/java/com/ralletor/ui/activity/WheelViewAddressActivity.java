/*
 * Shows a three-level province, city and region picker as three linked wheels, loaded from the
 * bundled area.json asset, and returns the chosen names and ids to the calling activity.
 * prepareData parses the asset into a tree of province beans and fills the three row lists from
 * the first province and its first city. It then adds item-selected listeners that rebuild the
 * lower wheels whenever an upper one changes. A shared end-of-fling listener saves the settled
 * positions into the mCur* indices, which the confirm handler uses to look up names and ids for
 * the result Intent.
 */
package com.ralletor.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.ralletor.R;
import com.ralletor.entity.CityDataBean;
import com.ralletor.entity.CityListBean;
import com.ralletor.entity.RegionlistBean;
import com.ralletor.request.Cityjson;
import com.ralletor.utils.FileUtil;
import com.ralletor.view.wheelview.TosAdapterView;
import com.ralletor.view.wheelview.TosGallery;
import com.ralletor.view.wheelview.Utils;
import com.ralletor.view.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class WheelViewAddressActivity extends Activity implements View.OnClickListener{
	
	/**
	 * Rows shown by each wheel; each adapter holds these same list objects, so the listeners clear
	 * and refill them in place and then call setData again to refresh the wheel.
	 */
	ArrayList<TextInfo> mProvince = new ArrayList<TextInfo>();
	ArrayList<TextInfo> mCity = new ArrayList<TextInfo>();
	ArrayList<TextInfo> mRegion = new ArrayList<TextInfo>();
	private Button buttonConfirm; 
	private Button buttonCancel;
	private List<String> mProvinceData=new ArrayList<String>();
	private List<String> mCityData=new ArrayList<String>();
	private List<String> mRegionData=new ArrayList<String>();
	/**
	 * Parsed tree of province, city and region beans; row i of mProvince matches bean i here
	 * because both are filled in the same order.
	 */
	private ArrayList<CityDataBean> mCityDataBeanList;
	WheelView mProvinceWheel = null;
	WheelView mCityWheel = null;
	WheelView mRegionWheel = null;
	/**
	 * The mCur* indices change when a fling ends, and a lower wheel's goes back to 0 when the wheel
	 * above it resets it; they are what the confirm button reads.
	 */
	int mCurProvince = 0;
	int mCurCity = 0;
	int mCurRegion = 0;
	/**
	 * Position of the last province chosen through the province wheel's item-selected listener;
	 * the city listener reads it to find which province's cities it is showing.
	 */
	int mCityProvince=0;
	
	/**
	 * The equality check only skips writing a value that is already stored, so calling with the
	 * current index changes nothing.
	 */
	private void setProvince(int index) {
		if (index != mCurProvince) {
			mCurProvince = index;
		}
	}
	
	private void setCity(int index) {
		if (index != mCurCity) {
			mCurCity = index;
		}
	}
	
	private void setRegion(int index) {
		if (index != mCurRegion) {
			mCurRegion = index;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去掉窗口标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		//设置窗口样式为全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 	
		//设置窗口的背景
		getWindow().setBackgroundDrawableResource(R.color.white);
		//加载视图
		setContentView(R.layout.wheel_date);
		
		// Starts as an empty list and is replaced by the parsed result in prepareData.
		mCityDataBeanList=new ArrayList<>();
		mProvinceWheel = (WheelView) findViewById(R.id.wheel_province);
		mCityWheel = (WheelView) findViewById(R.id.wheel_city);
		mRegionWheel = (WheelView) findViewById(R.id.wheel_region);
		//添加滚动停止事件
		mProvinceWheel.setOnEndFlingListener(mListener);
		
		mCityWheel.setOnEndFlingListener(mListener);
		
		mRegionWheel.setOnEndFlingListener(mListener);
		//设置item点击的声音
		mProvinceWheel.setSoundEffectsEnabled(true);
		mCityWheel.setSoundEffectsEnabled(true);
		mRegionWheel.setSoundEffectsEnabled(true);
		//设置滚轮的适配器
		mProvinceWheel.setAdapter(new WheelTextAdapter(this, false));
		mCityWheel.setAdapter(new WheelTextAdapter(this, true));
		mRegionWheel.setAdapter(new WheelTextAdapter(this, true));
		buttonConfirm = (Button) findViewById(R.id.buttonture);
		buttonCancel = (Button) findViewById(R.id.buttoncancel);
		buttonCancel.setOnClickListener(this);
		buttonConfirm.setOnClickListener(this);
		//准备数据
		prepareData();
	
	}
	
	private void prepareData()
	{
		// Reads the asset as one string and passes it to Cityjson, whose parsed list replaces the
		// empty one.
		String area_str = FileUtil.readAssets(this, "area.json");
		Cityjson cj=new Cityjson();
		try {
			mCityDataBeanList=cj.getJSONParserResult(area_str);
			
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		for (int i = 0; i < mCityDataBeanList.size(); i++) 
		{
            // The loop index becomes mIndex, so each row's mIndex equals its list position; the
            // same holds for city and region rows.
            mProvince.add(new TextInfo(i, mCityDataBeanList.get(i).getProvincename(), false));
		}
		// The starting wheels show every city of province 0 and the regions of that province's
		// city 0, which matches the row-0 selections set below.
		for (int j	 = 0; j < mCityDataBeanList.get(0).getCityList().size(); j++) 
		{
			CityListBean clb=mCityDataBeanList.get(0).getCityList().get(j);
			mCity.add(new TextInfo(j, clb.getCityname(), false));
		}	
		
		for (int k = 0; k < mCityDataBeanList.get(0).getCityList().get(0).getRegionlist().size(); k++)			
		{
			RegionlistBean rb=mCityDataBeanList.get(0).getCityList().get(0).getRegionlist().get(k);
			mRegion.add(new TextInfo(k, rb.getRegionname(), false));
		}
		//初始化省滚轮-显示省市县级联
		((WheelTextAdapter)mProvinceWheel.getAdapter()).setData(mProvince);
		mProvinceWheel.setSelection( 0);
		
		((WheelTextAdapter)mCityWheel.getAdapter()).setData(mCity);
		mCityWheel.setSelection(0);
		
		((WheelTextAdapter)mRegionWheel.getAdapter()).setData(mRegion);
		mRegionWheel.setSelection(0);	
		
		 // When a province is chosen, both lower lists are rebuilt: mCity gets every city of that
		 // province, mRegion gets the regions of its first city, and both wheels plus mCurCity and
		 // mCurRegion go back to 0.
		 mProvinceWheel.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
	        	
	        	@Override
	        	public void onItemSelected(TosAdapterView<?> parent, View view,
	        			int position, long id) {
	        		
	        		mCityProvince=position;
	        		// Without clearing first, rows from the old province would stay and each new
	        		// selection would add more rows to the lists.
	        		mCity.clear();
	        		mRegion.clear();
	        		for (int j = 0; j < mCityDataBeanList.get(position).getCityList().size(); j++) 
	        		{
	        			CityListBean clb=mCityDataBeanList.get(position).getCityList().get(j);
	        			mCity.add(new TextInfo(j, clb.getCityname(), false));
	        		}
	        		((WheelTextAdapter)mCityWheel.getAdapter()).setData(mCity);
	        		mCityWheel.setSelection(0);
	        		setCity(0);
	        		
	        		// Regions always come from city 0 of the new province, which matches the city
	        		// wheel being reset to row 0 just above.
	        		for (int k = 0; k < mCityDataBeanList.get(position).getCityList().get(0).getRegionlist().size(); k++)			
	        		{
	        			RegionlistBean rb=mCityDataBeanList.get(position).getCityList().get(0).getRegionlist().get(k);
	        			mRegion.add(new TextInfo(k, rb.getRegionname(), false));
	        		}
	        		((WheelTextAdapter)mRegionWheel.getAdapter()).setData(mRegion);
	        		mRegionWheel.setSelection(0);
	        		setRegion(0);
	        	}      
				@Override
				public void onNothingSelected(TosAdapterView<?> parent) {
					
				}
	        });
		 
		 // When a city is chosen, only the region list is rebuilt, using the city at this position
		 // within province mCityProvince, and the region wheel returns to row 0.
		 mCityWheel.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
	        	
	        	@Override
	        	public void onItemSelected(TosAdapterView<?> parent, View view,
	        			int position, long id) {
	
	        		mRegion.clear();
	        		// Uses mCityProvince rather than mCurProvince, because mCityProvince is set as
	        		// soon as a province is selected.
	        		for (int k = 0; k < mCityDataBeanList.get(mCityProvince).getCityList().get(position).getRegionlist().size(); k++)			
	        		{
	        			RegionlistBean rb=mCityDataBeanList.get(mCityProvince).getCityList().get(position).getRegionlist().get(k);
	        			mRegion.add(new TextInfo(k, rb.getRegionname(), false));
	        		}
	        		((WheelTextAdapter)mRegionWheel.getAdapter()).setData(mRegion);
	        		mRegionWheel.setSelection(0);
	        		setRegion(0);
	        	}      
				@Override
				public void onNothingSelected(TosAdapterView<?> parent) {
					
				}
	        });
		    
	}
	
	private TosGallery.OnEndFlingListener mListener = new TosGallery.OnEndFlingListener() {
		public void onEndFling(TosGallery v) {
			// A single listener serves all three wheels, and comparing v with each one picks the
			// list and setter to use; negative positions are skipped. For example, if the city
			// wheel settles on row 2, mCity row 2 has mIndex 2, so mCurCity becomes 2.
			int pos = v.getSelectedItemPosition();
			if (v == mRegionWheel && pos > -1) {
				TextInfo info = mRegion.get(pos);
				setRegion(info.mIndex);
			} else if (v == mCityWheel && pos > -1) {
				TextInfo info = mCity.get(pos);
				setCity(info.mIndex);
			} else if (v == mProvinceWheel && pos > -1) {
				TextInfo info = mProvince.get(pos);
				setProvince(info.mIndex);
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.buttoncancel:
				finish();
				break;
			case R.id.buttonture:
				// The names come from the row lists and the ids come from mCityDataBeanList, both
				// read with the same mCur* indices.
				String sProvince = mProvince.get(mCurProvince).mText.toString();
				String sCity = mCity.get(mCurCity).mText.toString();
				String sRegion;
				// A city with no regions gives an empty region name and region id "0", so mRegion
				// is not indexed in that case.
				if (mCityDataBeanList.get(mCurProvince).getCityList().get(mCurCity).getRegionlist().size()==0) 
				{
					sRegion="";
				}
				else 
				{
					sRegion = mRegion.get(mCurRegion).mText.toString();
				}
				Intent intent=new Intent();
				intent.putExtra("provincename",sProvince);
				intent.putExtra("cityname",sCity);
				intent.putExtra("regionname", sRegion);
				intent.putExtra("provinceid", mCityDataBeanList.get(mCurProvince).getProvinceid());
				intent.putExtra("cityid",mCityDataBeanList.get(mCurProvince).getCityList().get(mCurCity).getCityid());
				if (mCityDataBeanList.get(mCurProvince).getCityList().get(mCurCity).getRegionlist().size()==0)
				{
					intent.putExtra("regionid","0");
				}
				else 
				{
					intent.putExtra("regionid",mCityDataBeanList.get(mCurProvince).getCityList().get(mCurCity).getRegionlist().get(mCurRegion).getRegionid());
				}
				// The caller receives RESULT_OK and these extras in onActivityResult; cancel
				// finishes without setting a result, which the platform reports as
				// RESULT_CANCELED.
				this.setResult(RESULT_OK,intent);
				finish();
			default:
				break;
		}
	}

	
	/**
	 * Adapter that turns a list of TextInfo rows into wheel item views; getCount reports 0 until
	 * setData supplies a list.
	 */
	protected class WheelTextAdapter extends BaseAdapter {
		ArrayList<TextInfo> mData = null;		
		int mWidth = ViewGroup.LayoutParams.FILL_PARENT, mHeight = 50;
		Context mContext = null;
		boolean isSingle = false;
		
		public WheelTextAdapter(Context context, boolean single) {
			mContext = context;
			isSingle = single;
			// Converts the default height of 50 dp into pixels for this context's screen density;
			// setItemSize converts a new height the same way but stores the width as given.
			mHeight = (int) Utils.dpToPixel(context, mHeight);
		}

		public void setData(ArrayList<TextInfo> data) {
			mData = data;
			// notifyDataSetChanged makes the wheel ask again for the count and the views, which is
			// needed even when the same list object was changed in place.
			notifyDataSetChanged();
		}

		public void setSingle(boolean single) {
			this.isSingle = single;
			notifyDataSetChanged();
		}
		
		public void setItemSize(int width, int height) {
			mWidth = width;
			mHeight = (int) Utils.dpToPixel(mContext, height);
		}
		
		@Override
		public int getCount() {
			return mData != null ? mData.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			// Returns null here and 0 from getItemId; the code in this activity reads rows by
			// position from the TextInfo lists instead.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is not reused.
			View v = LayoutInflater.from(mContext).inflate(R.layout.wheel_item, null);
			TextView text=(TextView)v.findViewById(R.id.tv_mai_one_name);
			// Black is set first and then replaced by info.mColor, which is black unless the row
			// was created as selected, in which case it is blue.
			text.setTextColor(Color.BLACK);
			TextInfo info = mData.get(position);				
			text.setText(info.mText);				
			text.setTextColor(info.mColor);				
			return v;
		}
	}
	
	/**
	 * One wheel row: mIndex is the row's position in the bean list it came from, mText is its
	 * label, and mColor is the text color that getView applies.
	 */
	protected class TextInfo {
	
		public TextInfo(int index, String text, boolean isSelected) {
			mIndex = index;
			mText = text;			
			mIsSelected = isSelected;
			if (isSelected)	mColor = Color.BLUE;
		}
		
		public boolean mIsSelected = false;
		public boolean mIsfull = false;
		public int mColor = Color.BLACK;
		public int mColorStatus = Color.RED;
		public int mIndex = 0;				
		public String mText = null;
	}
}
