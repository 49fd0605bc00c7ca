/*
 * Stand-in for com.yxf.eventlivedata (not served by any registry here): an app-wide LiveData
 * channel. Observers get the latest value, also one set before they started observing, and every
 * later setValue while their owner is active.
 */
package com.yxf.eventlivedata;

import androidx.lifecycle.MutableLiveData;

public class EventLiveData<T> extends MutableLiveData<T> {
    /** The caller's two arguments name the channel's options; this stand-in has the one behaviour above. */
    public EventLiveData(int priority, boolean once) {
        super();
    }
}
