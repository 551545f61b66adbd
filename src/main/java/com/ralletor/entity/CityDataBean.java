/*
 * Province node of the area tree: an id, a name and its cities, set once in the constructor and
 * exposed only through getters.
 */
package com.ralletor.entity;

import java.util.ArrayList;

/**
 * 省份及其城市（assets/area.json）
 */
public class CityDataBean {

    private String provinceid;
    private String provincename;
    /**
     * The same ArrayList passed in is stored and returned, so edits made through the getter change
     * this province's cities.
     */
    private ArrayList<CityListBean> cityList;

    public CityDataBean(String provinceid, String provincename, ArrayList<CityListBean> cityList) {
        this.provinceid = provinceid;
        this.provincename = provincename;
        this.cityList = cityList;
    }

    public String getProvinceid() {
        return provinceid;
    }
    public String getProvincename() {
        return provincename;
    }
    public ArrayList<CityListBean> getCityList() {
        return cityList;
    }
}
