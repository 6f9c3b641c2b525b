/*
 * Requests fixes from the best enabled location provider, turns each fix into a province and an
 * address line through Geocoder, and reports the outcome to one OnLocationListener. Call
 * setOnLocationListener before startLocation, because startLocation reports failures through it
 * directly. stopLocation or onDestroy ends the updates. The static saveProvince and getProvince
 * keep the chosen province in SPUtil, independently of any instance.
 */
package com.torvelio.btw.location;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.yang.base.utils.SPUtil;

import java.io.IOException;
import java.util.List;

/**
 * 功能描述：用系统 LocationManager 定位，Geocoder 解析出省份和地址；
 * 定位到的省份存于 SPUtil 的 "LOCATION_PROVINCE"，请求数据时按省份筛选
 */
public class LocationUtil {

    private static final String PROVINCE = "LOCATION_PROVINCE";
    private static final String ERROR_MSG = "定位失败";

    private final Context mContext;
    private final LocationManager mLocationManager;
    private OnLocationListener mOnLocationListener;

    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationUtil(Context context) {
        // Holding the application context keeps the helper from retaining the caller's Activity.
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setOnLocationListener(OnLocationListener listener) {
        mOnLocationListener = listener;
    }

    public void startLocation() {
        // Passing true limits the choice to enabled providers, so null means none is enabled.
        String provider = mLocationManager.getBestProvider(new Criteria(), true);
        if (provider == null) {
            mOnLocationListener.onError(ERROR_MSG);
            return;
        }
        try {
            // Zero minimum time and distance ask for every fix, and each fix triggers a geocode
            // and a callback until stopLocation runs.
            mLocationManager.requestLocationUpdates(provider, 0, 0, mLocationListener);
        } catch (SecurityException e) {
            mOnLocationListener.onError("定位失败，请开启定位权限");
        }
    }

    public void stopLocation() {
        mLocationManager.removeUpdates(mLocationListener);
    }

    public void onDestroy() {
        stopLocation();
        // Clearing the listener makes any later fix return early in onLocation.
        mOnLocationListener = null;
    }

    private void onLocation(Location location) {
        if (mOnLocationListener == null) return;
        try {
            // Asks for at most one result; the first address supplies the province from its admin
            // area and the address from its first line.
            List<Address> list = new Geocoder(mContext).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                Address address = list.get(0);
                mOnLocationListener.onSuccess(new LocationResult(address.getAdminArea(), address.getAddressLine(0)));
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached both when the geocoder finds nothing and when it throws, so the caller gets the
        // same message in either case.
        mOnLocationListener.onError(ERROR_MSG);
    }

    public static void saveProvince(String province) {
        // Stores an empty string for null, the same value getProvince returns when nothing has
        // been stored.
        SPUtil.put(PROVINCE, province == null ? "" : province);
    }

    public static String getProvince() {
        return (String) SPUtil.get(PROVINCE, "");
    }

    public interface OnLocationListener {

        void onSuccess(LocationResult result);

        void onError(String msg);
    }
}
