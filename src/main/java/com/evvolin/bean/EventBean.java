package com.evvolin.bean;

import com.evvolin.data.daq.Event;

import java.io.Serializable;

/**
 * A storable copy of an Event: its protobuf bytes.
 */
public class EventBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public byte[] event;

    public static EventBean getEventBean(Event event) {
        EventBean eventBean = new EventBean();
        eventBean.event = event.toByteArray();
        return eventBean;
    }
}
