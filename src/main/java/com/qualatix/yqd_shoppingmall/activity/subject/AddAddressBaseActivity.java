/*
 * Reads the province data asset once with a pull parser. It builds a province array plus maps from
 * names to cities, districts and zip codes, then makes the first entry at each level the current
 * one. Subclasses call initProvinceDatas before they read the protected fields. All maps are keyed
 * by plain names, so a city or district name that repeats under another parent overwrites the
 * earlier entry.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.app.Activity;
import android.util.Xml;

import com.alberio.muf.plugin.ModuleAnnotation;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 省市区三级联动的数据：从 assets/province_data.xml（root/province/city/district，district 带 zipcode）
 * 读出省列表、每省的市、每市的区和每区的邮编，当前选中项默认为第一个省、市、区。
 */
@ModuleAnnotation("APP")
public class AddAddressBaseActivity extends Activity {

    protected String[] mProvinceDatas;
    protected Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();
    protected Map<String, String> mZipcodeDatasMap = new HashMap<String, String>();
    protected String mCurrentProviceName;
    protected String mCurrentCityName;
    protected String mCurrentDistrictName = "";
    protected String mCurrentZipCode = "";

    protected void initProvinceDatas() {
        List<String> provinces = new ArrayList<>();
        List<String> cities = new ArrayList<>();
        List<String> districts = new ArrayList<>();
        // The last opened province and city; they become the map keys when their end tags close
        // the lists collected since.
        String province = null, city = null;
        try {
            InputStream input = getAssets().open("province_data.xml");
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(input, "utf-8");
            // getName is read for every event; it is null for text events, so the tag checks below
            // simply do not match.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String tag = parser.getName();
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getAttributeValue(null, "name");
                    if ("province".equals(tag)) {
                        province = name;
                        provinces.add(name);
                        // Cleared on each new province so the list holds only this province's
                        // cities; toArray at the end tag copies them out before the next clear.
                        cities.clear();
                    } else if ("city".equals(tag)) {
                        city = name;
                        cities.add(name);
                        districts.clear();
                    } else if ("district".equals(tag)) {
                        districts.add(name);
                        mZipcodeDatasMap.put(name, parser.getAttributeValue(null, "zipcode"));
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("city".equals(tag)) {
                        mDistrictDatasMap.put(city, districts.toArray(new String[0]));
                    } else if ("province".equals(tag)) {
                        mCitisDatasMap.put(province, cities.toArray(new String[0]));
                    }
                }
            }
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mProvinceDatas = provinces.toArray(new String[0]);
        if (mProvinceDatas.length > 0) {
            mCurrentProviceName = mProvinceDatas[0];
            // Requires the first province to have a city and that city a district; otherwise index
            // 0 here throws.
            mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[0];
            mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName)[0];
            mCurrentZipCode = mZipcodeDatasMap.get(mCurrentDistrictName);
        }
    }
}
