/*
 * City node of the area tree, holding an id, a name and its regions; the values are fixed at
 * construction and there are no setters.
 */
package com.ralletor.entity;

import java.util.ArrayList;

/**
 * 城市及其地区（assets/area.json）
 */
public class CityListBean {

    private String cityid;
    private String cityname;
    /**
     * The list passed in is stored and returned without copying.
     */
    private ArrayList<RegionlistBean> regionlist;

    public CityListBean(String cityid, String cityname, ArrayList<RegionlistBean> regionlist) {
        this.cityid = cityid;
        this.cityname = cityname;
        this.regionlist = regionlist;
    }

    public String getCityid() {
        return cityid;
    }
    public String getCityname() {
        return cityname;
    }
    public ArrayList<RegionlistBean> getRegionlist() {
        return regionlist;
    }
}
