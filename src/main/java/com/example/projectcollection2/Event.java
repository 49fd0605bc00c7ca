/*
 * Holds two app-wide static EventLiveData channels: one carries ShiPin values and one carries
 * Boolean updatePage4 signals.
 */
package com.example.projectcollection2;

import com.example.projectcollection2.bean.ShiPin;
import com.yxf.eventlivedata.EventLiveData;

public class Event {
    public static EventLiveData<ShiPin> shiPin = new EventLiveData<>(-2,false);
    public static EventLiveData<Boolean> updatePage4=new EventLiveData<>(-2,false);
}
