/*
 * Leaf of the area tree: a region id and name, fixed at construction and exposed through getters
 * only.
 */
package com.ralletor.entity;

/**
 * 地区（assets/area.json）
 */
public class RegionlistBean {

    private String regionid;
    private String regionname;

    public RegionlistBean(String regionid, String regionname) {
        this.regionid = regionid;
        this.regionname = regionname;
    }

    public String getRegionid() {
        return regionid;
    }
    public String getRegionname() {
        return regionname;
    }
}
