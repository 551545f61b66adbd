/*
 * Parses a JSON string into a three-level list of provinces, each holding its cities, each holding
 * its regions. The loops go into the "result" array, then each province's "citylist", then each
 * city's "regionlist". Each level's list is filled completely before it is passed to its parent
 * bean's constructor. For example,
 * {"result":[{"provinceid":"1","provincename":"A","citylist":[{"cityid":"2","cityname":"B","regionlist":[]}]}]}
 * yields one province holding one city with an empty region list.
 */
package com.ralletor.request;

import com.ralletor.entity.CityDataBean;
import com.ralletor.entity.CityListBean;
import com.ralletor.entity.RegionlistBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Cityjson {

    public Cityjson() {

    }

    /**
     * An empty "result" array returns an empty list. Any missing key or wrong type throws
     * JSONException, and no partial list is returned.
     */
    public ArrayList<CityDataBean> getJSONParserResult(String JSONString)
            throws JSONException
    {
        ArrayList<CityDataBean> mCityDataBeans = new ArrayList<CityDataBean>();
        JSONObject jsonObject = new JSONObject(JSONString);
        JSONArray jsonArray = jsonObject.getJSONArray("result");

        for(int i = 0; i < jsonArray.length(); i++)
        {
            // A new list is made for each province, so its cities never mix with another
            // province's.
            ArrayList<CityListBean> mCityListBeans = new ArrayList<CityListBean>();
            JSONObject CityDataBeans = jsonArray.getJSONObject(i);
            String provinceid = CityDataBeans.getString("provinceid");
            String provincename = CityDataBeans.getString("provincename");
            JSONArray jsonArray1 = CityDataBeans.getJSONArray("citylist");

            for(int j = 0; j < jsonArray1.length(); j++)
            {
                // A new list is made for each city, so its regions stay separate from other
                // cities' regions.
                ArrayList<RegionlistBean> mRegionlistBeans = new ArrayList<RegionlistBean>();
                JSONObject CityListBeans = jsonArray1.getJSONObject(j);
                String cityid = CityListBeans.getString("cityid");
                String cityname = CityListBeans.getString("cityname");
                JSONArray jsonArray2 = CityListBeans.getJSONArray("regionlist");

                for(int k = 0; k < jsonArray2.length(); k++)
                {
                    JSONObject RegionlistBeans = jsonArray2.getJSONObject(k);
                    String regionid = RegionlistBeans.getString("regionid");
                    String regionname = RegionlistBeans.getString("regionname");

                    RegionlistBean regionList = new RegionlistBean(regionid,regionname);
                    mRegionlistBeans.add(regionList);
                }

                CityListBean cityListBeans = new CityListBean(cityid,cityname,mRegionlistBeans);
                mCityListBeans.add(cityListBeans);
            }

            CityDataBean cityDataBean=new CityDataBean(provinceid,provincename,mCityListBeans);
            mCityDataBeans.add(cityDataBean);
        }
        return mCityDataBeans;
    }
}
