/*
 * Plain holder for one category: a numeric serialid plus a string id, name and icon. It is filled
 * either by the four-argument constructor or by the setters.
 */
package com.galsatra.Models;

/**
 * One news category, as stored in a row of CatNewsManagementDatabase.
 */
public class CategoryModel {
    int serialid;
    /**
     * id is a string. StorageTest stores ids such as "12" and reads back "0" for the entry listed
     * first.
     */
    String id, name, icon;

    public CategoryModel() {
    }

    public CategoryModel(int serialid, String id, String name, String icon) {
        this.serialid = serialid;
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public void setSerialid(int serialid) {
        this.serialid = serialid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
